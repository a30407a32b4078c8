/*
 * Turns Media3 player callbacks into LiveData updates, so UI code can observe playback without
 * holding the player. Each callback writes one of the injected LiveData objects: playing state,
 * duration, ended, first frame or error. The values are set directly rather than posted, so the
 * player must call back on the main thread.
 */
package com.zallelor.android.utils.video

import androidx.lifecycle.MutableLiveData
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import timber.log.Timber

@Suppress("EXPERIMENTAL_API_USAGE")
class SKXPlayerListener(
    private val playbackStateMutableLiveData: MutableLiveData<Boolean>,
    private val playbackDurationMutableLiveData: MutableLiveData<Long>,
    private val playbackEndedMutableLiveData: MutableLiveData<Boolean>,
    private val renderedFirstFrameMutableLiveData: MutableLiveData<Boolean>? = null,
    private val playbackErrorFrameMutableLiveData: MutableLiveData<Boolean>,
) : Player.Listener {
    /**
     * Raises the error flag and logs the exception; this listener never resets the flag to false.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        playbackErrorFrameMutableLiveData.value = true
        Timber.e(error)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        if(events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) ||
            events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)
        ) {
            // Duration is read again on each state or play-when-ready change, because Media3
            // reports C.TIME_UNSET until the length is known.
            playbackDurationMutableLiveData.value = player.duration
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_IDLE -> Timber.d("STATE_IDLE")
            Player.STATE_BUFFERING -> Timber.d("STATE_BUFFERING")
            Player.STATE_READY -> Timber.d("STATE_READY")
            Player.STATE_ENDED -> {
                Timber.d("STATE_ENDED")
                // Only the ended state is published; idle, buffering and ready are only logged.
                playbackEndedMutableLiveData.value = true
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        playbackStateMutableLiveData.value = isPlaying
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        // When no first-frame LiveData was passed, this callback has no effect.
        renderedFirstFrameMutableLiveData?.let {
            it.value = true
        }
    }
}
