/*
 * Runs video and audio playback for a media library service on Media3 ExoPlayer instances, either
 * as one active player or as a playlist that keeps one prepared player per URI. Callers set
 * context, turn a URI into a MediaSource with build, then call preparePlayer; in playlist mode
 * addPlaylistItem, selectPlaylistItem and removePlaylistItem manage extra players, and selecting
 * one swaps which player is exoPlayer. The active player gets the shared playerListener plus new
 * progress and volume trackers, which receive the MutableLiveData that callers read through the
 * observe methods. quit releases every player and clears the active one, and play requests audio
 * focus so onAudioFocusChange can pause or resume playback.
 */
package com.zallelor.android.utils.video

import android.content.Context
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import com.zallelor.android.extensions.asLiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/**
 * Also serves as the focus-change listener of its own focusRequest, so focus changes arrive in
 * onAudioFocusChange.
 */
class SKXVideoService : MediaLibraryService(), AudioManager.OnAudioFocusChangeListener {

    /**
     * Resolved on every access from the assignable context field, not from the service itself, so
     * it stays null until a caller sets context, and play then skips the focus request.
     */
    private val audioManager: AudioManager?
        get() = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    /**
     * Built once at construction with this service as listener; every play() call submits this
     * same AUDIOFOCUS_GAIN request.
     */
    private val focusRequest: AudioFocusRequest? = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setOnAudioFocusChangeListener(this).build()

    /**
     * The active player that controls, focus handling and trackers act on; in playlist mode it is
     * one of the players held in playlistItems.
     */
    var exoPlayer: ExoPlayer? = null

    /**
     * Must be set before preparePlayer or addPlaylistItem; while it is null the ExoPlayer builders
     * there yield null and every following null-checked player call is skipped.
     */
    var context: Context? = null

    var mediaSessionTag: String? = null

    private var loop = false

    private var isMuted = false

    private var playlist = false

    /**
     * Nothing in this class assigns it after 0L, so every seekTo(playbackPosition) here seeks to
     * the start of the media.
     */
    private var playbackPosition = 0L

    /**
     * Each MutableLiveData below is paired with a read-only LiveData that the matching observe
     * method hands out.
     */
    private var playbackPositionMutableLiveData =
        MutableLiveData<Long>()
    private var playbackPositionLiveData:
            LiveData<Long> = playbackPositionMutableLiveData.asLiveData()

    private var playbackStateMutableLiveData =
        MutableLiveData<Boolean>()
    private var playbackStateLiveData:
            LiveData<Boolean> = playbackStateMutableLiveData.asLiveData()

    private var playbackDurationMutableLiveData =
        MutableLiveData<Long>()
    private var playbackDurationLiveData:
            LiveData<Long> = playbackDurationMutableLiveData.asLiveData()

    private var playerMutableLiveData =
        MutableLiveData<ExoPlayer?>()
    private var playerLiveData:
            LiveData<ExoPlayer?> = playerMutableLiveData.asLiveData()

    private var playbackVolumeMutableLiveData =
        MutableLiveData<Float>()
    private var playbackVolumeLiveData:
            LiveData<Float> = playbackVolumeMutableLiveData.asLiveData()

    /**
     * Replaced whenever the active player changes; the old tracker's purgeHandler is called before
     * it is dropped or replaced.
     */
    private var playerProgressTracker: SKXPlayerProgressTracker? = null
    var currentUri: Uri? = null
    /**
     * Null outside playlist mode. Each entry pairs a URI with its MediaSource and its own player;
     * addPlaylistItem skips known URIs, so a URI lookup finds at most one entry.
     */
    var playlistItems: MutableList<SKXPlaylistItem>? = null


    private var renderedFirstFrameMutableLiveData =
        MutableLiveData<Boolean>()
    private var renderedFirstFrameLiveData:
            LiveData<Boolean> = renderedFirstFrameMutableLiveData.asLiveData()

    private var playbackEndedMutableLiveData =
        MutableLiveData<Boolean>()
    private var playbackEndedLiveData:
            LiveData<Boolean> = playbackEndedMutableLiveData.asLiveData()

    private var playbackErrorMutableLiveData =
        MutableLiveData<Boolean>()
    private var playbackErrorLiveData:
            LiveData<Boolean> = playbackErrorMutableLiveData.asLiveData()

    private var playerVolumeTracker: SKXPlayerVolumeTracker? = null

    /**
     * Cancelled in onDestroy, which also cancels any coroutine started as its child.
     */
    private val serviceJob: CompletableJob = SupervisorJob()

    private val mediaAudioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * Shared by every player built here: buffering limits are judged by duration before byte size,
     * and 5000 ms of played media is kept behind the playhead, retained from the preceding
     * keyframe.
     */
    private val mediaLoadControl: DefaultLoadControl = DefaultLoadControl.Builder()
        .setPrioritizeTimeOverSizeThresholds(true)
        .setBackBuffer(5000, true).build()

    /**
     * Returning null makes Media3 refuse each controller that tries to connect, so no MediaSession
     * controller attaches to this service.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Pauses and rewinds the active player when the task is removed but keeps it prepared;
        // releasing happens through quit.
        stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceJob.cancel()
        // quit pauses and releases the playlist players and the active player and purges both
        // trackers.
        quit()
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
    }

    /**
     * Declared after the MutableLiveData fields because Kotlin runs property initializers in
     * declaration order; placed above them it would receive null references. The same instance is
     * detached from one player before another receives it.
     */
    private val playerListener = SKXPlayerListener(
        playbackStateMutableLiveData,
        playbackDurationMutableLiveData,
        playbackEndedMutableLiveData,
        renderedFirstFrameMutableLiveData,
        playbackErrorMutableLiveData
    )

    /**
     * The playlist flag picks the branch: true builds a new player, releases all earlier ones
     * through quit and starts playing it as a one-entry playlist; false replaces the active player
     * and leaves it paused until start or play. Loop maps to REPEAT_MODE_ONE, and mute only sets
     * volume 0.
     */
    fun preparePlayer(
        mediaSource: MediaSource,
        uri: Uri? = null,
        loop: Boolean = false,
        mute: Boolean = false,
        playlist: Boolean = false
    ) {

        // Stored so addPlaylistItem gives later playlist players the same repeat mode.
        this.loop = loop
        this.playlist = playlist
        this.isMuted = mute

        if (playlist) {

            // initialize player
            playbackPositionMutableLiveData.value = playbackPosition
            // lazy is read at once, so the player is built on the first player.value access; it is
            // null when context is null.
            val player = lazy {
                context?.let { c ->
                    ExoPlayer.Builder(c).setLoadControl(mediaLoadControl).build().also { e ->
                        e.setAudioAttributes(mediaAudioAttributes, false)
                        e.setHandleAudioBecomingNoisy(false)
                    }
                }
            }
            player.value?.setMediaSource(mediaSource)
            player.value?.seekTo(playbackPosition)
            player.value?.pause()
            player.value?.prepare()

            if (loop) {
                player.value?.repeatMode = Player.REPEAT_MODE_ONE
            } else {
                player.value?.repeatMode = Player.REPEAT_MODE_OFF
            }

            if (isMuted) {
                player.value?.setVolume(0.0f)
            }

            // This releases every previous player before the new one becomes active.
            quit()
            // With a null uri no list is created, so playlistItems stays null after quit and later
            // addPlaylistItem calls have no list to add to.
            if (uri != null) {
                playlistItems = mutableListOf(
                    SKXPlaylistItem(
                        uri,
                        mediaSource,
                        player.value
                    )
                )
            }
            exoPlayer = player.value

            // Reset so observers see the new media as having neither rendered a frame nor ended.
            renderedFirstFrameMutableLiveData.value = false
            playbackEndedMutableLiveData.value = false

            exoPlayer?.addListener(playerListener)
            // Old trackers are purged before replacement, and the new ones are bound to the player
            // that just became active.
            playerProgressTracker?.purgeHandler()
            playerProgressTracker = exoPlayer?.let {
                SKXPlayerProgressTracker(
                    it, playbackPositionMutableLiveData, playbackEndedMutableLiveData
                )
            }
            playerVolumeTracker?.purgeHandler()
            playerVolumeTracker = exoPlayer?.let {
                SKXPlayerVolumeTracker(it, playbackVolumeMutableLiveData)
            }
            playerMutableLiveData.value = exoPlayer
            currentUri = uri
            start()
        } else {

            renderedFirstFrameMutableLiveData.value = false
            playbackEndedMutableLiveData.value = false

            // quit runs only when a player exists; it also clears playlistItems, so leaving
            // playlist mode drops every playlist player.
            if (exoPlayer != null) {
                quit()
            }

            exoPlayer = lazy {
                context?.let { c ->
                    ExoPlayer.Builder(c).setLoadControl(mediaLoadControl).build().also { e ->
                        e.setAudioAttributes(mediaAudioAttributes, false)
                        e.setHandleAudioBecomingNoisy(false)
                        // Here the listener is attached while building, whereas the playlist
                        // branch adds it after quit.
                        e.addListener(playerListener)
                    }
                }
            }.value

            exoPlayer?.setMediaSource(mediaSource)

            playbackPositionMutableLiveData.value = playbackPosition
            exoPlayer?.seekTo(playbackPosition)
            // Prepared but not started: buffering begins now, while playback waits for start or
            // play.
            exoPlayer?.playWhenReady = false
            exoPlayer?.prepare()

            playerProgressTracker?.purgeHandler()
            exoPlayer?.let {
                playerProgressTracker = SKXPlayerProgressTracker(
                    it, playbackPositionMutableLiveData, playbackEndedMutableLiveData
                )
            }
            playerVolumeTracker?.purgeHandler()
            exoPlayer?.let {
                playerVolumeTracker = SKXPlayerVolumeTracker(it, playbackVolumeMutableLiveData)
            }
            playerMutableLiveData.value = exoPlayer

            if (loop) {
                exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            } else {
                exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
            }

            if (isMuted) {
                exoPlayer?.setVolume(0.0f)
            }
            currentUri = uri
        }
    }

    /**
     * A URI already in the list is ignored. New players use a renderers factory that prefers
     * extension decoders and allows decoder fallback, and are prepared paused without the shared
     * listener or trackers until selectPlaylistItem makes one active.
     */
    fun addPlaylistItem(mediaSource: MediaSource, uri: Uri) {
        val item = playlistItems?.find {
            it.uri == uri
        }
        if (item == null) {
            val player = lazy {
                context?.let { c ->
                    ExoPlayer.Builder(
                        c,
                        DefaultRenderersFactory(c).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                            .setEnableDecoderFallback(true)
                    )
                        .setLoadControl(mediaLoadControl)
                        .build().also { e ->
                            e.setAudioAttributes(mediaAudioAttributes, false)
                            e.setHandleAudioBecomingNoisy(false)
                        }
                }
            }
            player.value?.setMediaSource(mediaSource)
            player.value?.seekTo(playbackPosition)
            player.value?.playWhenReady = false
            player.value?.prepare()
            if (loop) {
                player.value?.repeatMode = Player.REPEAT_MODE_ONE
            } else {
                player.value?.repeatMode = Player.REPEAT_MODE_OFF
            }
            playlistItems?.add(
                SKXPlaylistItem(
                    uri,
                    mediaSource,
                    player.value
                )
            )
        }
    }

    /**
     * Releases the matching player and drops its entry; if it is the active player, the listener,
     * trackers, exoPlayer, currentUri and published player are cleared first so this class no
     * longer points at the released player.
     */
    fun removePlaylistItem(uri: Uri) {
        val item = playlistItems?.find {
            it.uri == uri
        }
        if (item != null) {
            playlistItems?.indexOfFirst {
                it.uri == uri
            }?.let { idx ->
                if (idx != -1) {
                    playlistItems?.get(idx)?.player?.pause()
                    playlistItems?.get(idx)?.player?.seekTo(playbackPosition)
                    playlistItems?.get(idx)?.player?.playWhenReady = false
                    // Compared by identity, since each entry holds its own player object.
                    if (exoPlayer != null && playlistItems?.get(idx)?.player === exoPlayer) {
                        exoPlayer?.removeListener(playerListener)
                        playerProgressTracker?.purgeHandler()
                        playerProgressTracker = null
                        playerVolumeTracker?.purgeHandler()
                        playerVolumeTracker = null
                        playerMutableLiveData.value = null
                        exoPlayer = null
                        currentUri = null
                    }
                    // Released only after any active-player references to it were cleared above.
                    playlistItems?.get(idx)?.player?.release()
                    playlistItems?.removeAt(idx)
                }
            }
        }
    }

    /**
     * Makes the entry for uri active and starts it. Every listed player, the chosen one too, is
     * first paused, rewound, re-prepared and detached from the shared listener; with entries A, B
     * and C and uri B, all three are rewound, then B gets the listener and new trackers and plays.
     */
    fun selectPlaylistItem(uri: Uri) {
        val item = playlistItems?.find {
            it.uri == uri
        }
        if (item != null) {

            val idx = playlistItems?.indexOfFirst {
                it.uri == uri
            }
            if (idx != null && idx != -1) {

                // pause other videos
                playlistItems?.forEach {
                    it.player?.pause()
                    it.player?.seekTo(playbackPosition)
                    it.player?.prepare()
                    it.player?.removeListener(playerListener)
                }

                // If the entry's player is null, exoPlayer keeps its previous value and the rest
                // of the switch acts on that player.
                playlistItems?.get(idx)?.player?.let {
                    exoPlayer = it
                }
                renderedFirstFrameMutableLiveData.value = false
                playbackEndedMutableLiveData.value = false
                exoPlayer?.addListener(playerListener)
                playerProgressTracker?.purgeHandler()
                exoPlayer?.let {
                    playerProgressTracker = SKXPlayerProgressTracker(
                        it, playbackPositionMutableLiveData, playbackEndedMutableLiveData
                    )
                }
                playerVolumeTracker?.purgeHandler()
                exoPlayer?.let {
                    playerVolumeTracker = SKXPlayerVolumeTracker(it, playbackVolumeMutableLiveData)
                }
                playerMutableLiveData.value = exoPlayer
                currentUri = uri
                start()
            }
        }
    }

    /**
     * Starting always goes through play so that audio focus is requested.
     */
    fun start() {
        play()
    }

    fun pause() {
        exoPlayer?.pause()
    }

    /**
     * Playback starts before focus is requested, and the request result is only logged, so the
     * player plays whether or not focus is granted.
     */
    fun play() {
        try {
            //Request audio focus for playback
            exoPlayer?.play()
            if (audioManager != null && focusRequest != null) {
                val result = audioManager?.requestAudioFocus(focusRequest!!)
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    Timber.d("Successfully obtained audio focus")
                } else
                    Timber.d("Could not obtain audio focus")

            }

        } catch (e: ExoPlaybackException) {
            Timber.d("ExoPlaybackException $e")
        }
    }

    /**
     * Unlike quit, keeps the player and its media prepared; it only pauses and rewinds to 0.
     */
    fun stop() {
        exoPlayer?.pause()
        exoPlayer?.seekTo(0)
    }

    /**
     * Pauses and releases every playlist player, then the active one, purges both trackers and
     * publishes null, leaving no player, playlist or current URI.
     */
    fun quit() {
        pause()
        playerMutableLiveData.value = null
        playlistItems?.forEach {
            it.player?.pause()
            it.player?.removeListener(playerListener)
            it.player?.release()
        }
        playlistItems = null

        playerProgressTracker?.purgeHandler()
        playerProgressTracker = null

        playerVolumeTracker?.purgeHandler()
        playerVolumeTracker = null

        // remove listener from media player
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
        exoPlayer = null

        currentUri = null
    }

    /**
     * Seek relative to the current position with no bounds applied here: at 3000 ms,
     * backward(5000) passes -2000 to seekTo.
     */
    fun backward(time: Long) {
        exoPlayer?.let {
            val ms = it.currentPosition - time
            it.seekTo(ms)
        }
     }

    /**
     * Likewise unbounded here: at 58000 ms, forward(5000) requests 63000 even in a 60000 ms clip.
     */
    fun forward(time: Long) {
        exoPlayer?.let {
            val ms = it.currentPosition + time
            it.seekTo(ms)
        }
    }

    fun scrub(position: Long) {
        exoPlayer?.seekTo(position)
    }

    fun build(uri: Uri, isLocalFile: Boolean = false): MediaSource {
        // A null last segment becomes an empty string, which matches no extension and so takes the
        // default data source.
        val lastPathSegment = uri.lastPathSegment ?: ""
        return when (isLocalFile) {
            true -> {
                // Uses the service itself as the Context when context is unset.
                val factory = DefaultDataSource.Factory(context ?: this)
                ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
            }

            // remote media files are fetched over HTTP, anything else goes through the default data source
            else -> when (
                lastPathSegment.contains("mp3") ||
                        lastPathSegment.contains("mp4") ||
                        lastPathSegment.contains("wav") ||
                        lastPathSegment.contains("mov")
            ) {
                // Matching is by substring, so a segment such as clip.mp4, and also mp4clip, takes
                // this HTTP branch, while a segment such as stream does not.
                true -> {
                    val factory = DefaultHttpDataSource.Factory()
                    ProgressiveMediaSource
                        .Factory(factory)
                        .createMediaSource(MediaItem.fromUri(uri))
                }

                else -> {
                    val factory = DefaultDataSource.Factory(context ?: this)
                    ProgressiveMediaSource
                        .Factory(factory)
                        .createMediaSource(MediaItem.fromUri(uri))
                }
            }
        }
    }

    /**
     * Acts only on the active player and leaves isMuted unchanged.
     */
    fun setVolume(volume: Float) {
        exoPlayer?.setVolume(volume)
    }

    /**
     * The observe methods return the read-only views; this one emits null whenever quit or
     * removePlaylistItem clears the active player.
     */
    fun observePlayer(): LiveData<ExoPlayer?> {
        return playerLiveData
    }

    fun observePlaybackState(): LiveData<Boolean> {
        return playbackStateLiveData
    }

    fun observePlaybackDuration(): LiveData<Long> {
        return playbackDurationLiveData
    }

    fun observePlaybackTime(): LiveData<Long> {
        return playbackPositionLiveData
    }

    fun observePlaybackVolume(): LiveData<Float> {
        return playbackVolumeLiveData
    }

    fun observeRenderedFirstFrame(): LiveData<Boolean> {
        return renderedFirstFrameLiveData
    }

    fun observePlaybackEnded(): LiveData<Boolean> {
        return playbackEndedLiveData
    }

    fun observePlaybackError(): LiveData<Boolean> {
        return playbackErrorLiveData
    }

    /**
     * Transient and permanent losses both pause the active player, while gain and the can-duck
     * loss call play, which resumes it and submits the focus request again.
     */
    override fun onAudioFocusChange(focusState: Int) {
        when (focusState) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                Timber.d("Audio focus loss transient can duck")
                play()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                Timber.d("Audio focus loss transient")
                pause()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                Timber.d("Audio focus loss")
                pause()
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                Timber.d("Audio focus gain")
                play()
            }
        }
    }
}
