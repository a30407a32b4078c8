/*
 * Plays one video at a time through an SKXVideoService under the "single-video" session tag, with
 * options for start position, looping, mute, local files and autoplay. playbackVideo rebuilds the
 * player only when the URL differs from the service's current one after getUrlWithoutParameters;
 * otherwise it can only resume. The other methods pass controls and LiveData straight through to
 * the service, so they act on whatever the service currently holds.
 */
package com.zallelor.android.utils.video

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import com.zallelor.android.extensions.getUrlWithoutParameters

class SKXSingleVideoService(
    private val context: Context,
    private val videoService: SKXVideoService
) {
    /**
     * Uri of the last video passed to playbackVideo that had a non-null URL.
     */
    private var uri: Uri? = null
    private var video: SKXVideo? = null
    private var defaultPlaybackPosition: Long? = null

    fun playbackVideo(
        video: SKXVideo,
        defaultPlaybackPosition: Long? = null,
        loop: Boolean = false,
        isMuted: Boolean = false,
        isLocalFile: Boolean = false,
        autoplay: Boolean = false,
    ) {
        this.video = video
        // A video without a URL is stored, but the tag, context and playback stay unchanged.
        video.videoUrl?.let {
            videoService.mediaSessionTag = "single-video"
            videoService.context = context
            uri = Uri.parse(it)
            this.defaultPlaybackPosition = defaultPlaybackPosition
            val newUri = uri.toString().getUrlWithoutParameters()
            val currentUri = videoService.currentUri.toString().getUrlWithoutParameters()
            if(newUri != currentUri) {
                // The previous playback is quit before currentUri is reassigned and the new player
                // is prepared.
                videoService.quit()
                uri?.let {
                    videoService.currentUri = it
                    videoService.preparePlayer(
                        videoService.build(it, isLocalFile),
                        it,
                        loop = loop,
                        mute = isMuted
                    )
                }
                // A start position takes priority over autoplay. For example, position 30000 with
                // autoplay true scrubs to 30000 ms and stays paused, and the start call below is
                // skipped.
                defaultPlaybackPosition?.let {
                    videoService.scrub(it)
                    videoService.pause()
                }
                // Without a start position, autoplay starts the newly prepared player.
                if (autoplay && defaultPlaybackPosition == null) {
                    videoService.start()
                }
            } else {
                // For the same URL, a new defaultPlaybackPosition is stored but not scrubbed to,
                // and without autoplay nothing else happens.
                if(autoplay) {
                    videoService.play()
                }
            }
        }
    }

    fun observeVideoPlaybackState(): LiveData<Boolean> {
        return videoService.observePlaybackState()
    }

    fun observeVideoPlaybackDuration(): LiveData<Long> {
        return videoService.observePlaybackDuration()
    }

    fun observeVideoPlaybackTime(): LiveData<Long> {
        return videoService.observePlaybackTime()
    }

    fun observePlaybackVolume(): LiveData<Float> {
        return videoService.observePlaybackVolume()
    }

    fun setVideoVolume(volume: Float) {
        videoService.setVolume(volume)
    }

    fun toggleVideoPlayback() {
        // Has no effect while the service has no player.
        videoService.exoPlayer?.let {
            if (it.isPlaying) {
                videoService.pause()
            } else {
                videoService.play()
            }
        }
    }

    fun stopVideoPlayback() {
        videoService.stop()
    }

    fun backwardVideoPlayback(time: Long) {
        videoService.backward(time)
    }

    fun forwardVideoPlayback(time: Long) {
        videoService.forward(time)
    }

    fun scrubVideoPlayback(position: Long) {
        videoService.scrub(position)
    }

    fun quitVideo() {
        videoService.quit()
    }

    fun pauseVideoPlayback() {
        videoService.pause()
    }

    fun playVideoPlayback() {
        videoService.play()
    }

    fun observeVideoPlaybackEnded(): LiveData<Boolean> {
        return videoService.observePlaybackEnded()
    }

    fun observeVideoPlayer(): LiveData<ExoPlayer?> {
        return videoService.observePlayer()
    }

    fun observeVideoRenderedFirstFrame(): LiveData<Boolean> {
        return videoService.observeRenderedFirstFrame()
    }

    fun observeVideoPlaybackError(): LiveData<Boolean> {
        return videoService.observePlaybackError()
    }
}
