/*
 * Declares the contract for video playback: command methods start, steer and end playback and
 * return nothing, while suspend observe methods expose player, duration, time, state, end, error,
 * first-frame and volume values as LiveData. Callers learn the effect of a command only through
 * those streams.
 */
package com.zallelor.android.domain.repository

import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import com.zallelor.android.utils.video.SKXVideo

interface SKXAppRepository {
    fun playbackVideo(video: SKXVideo, defaultPlaybackPosition: Long?, loop: Boolean, isMuted: Boolean, isLocalFile: Boolean, autoplay: Boolean)
    fun playVideoPlayback()
    fun pauseVideoPlayback()
    fun toggleVideoPlayback()
    fun forwardVideoPlayback(time: Long)
    fun backwardVideoPlayback(time: Long)
    fun stopVideoPlayback()
    fun scrubVideoPlayback(position: Long)
    fun setVideoVolume(volume: Float)
    fun quitVideo()

    /**
     * The player inside the stream is nullable, so observers must handle a LiveData whose value
     * holds no player.
     */
    suspend fun observeVideoPlayer(): LiveData<ExoPlayer?>
    suspend fun observeVideoPlaybackDuration(): LiveData<Long>
    suspend fun observeVideoPlaybackState(): LiveData<Boolean>
    suspend fun observeVideoPlaybackTime(): LiveData<Long>
    suspend fun observeVideoPlaybackEnded(): LiveData<Boolean>
    suspend fun observeVideoPlaybackError(): LiveData<Boolean>
    suspend fun observeVideoRenderedFirstFrame(): LiveData<Boolean>
    suspend fun observeVideoVolume(): LiveData<Float>
}
