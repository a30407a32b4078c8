/*
 * Repository that passes each video playback call straight through to one SKXSingleVideoService.
 * The observe functions are suspend and return whatever the service returns. The control functions
 * send play, pause, seek, volume and quit commands on to the service. Callers reach one shared
 * instance through getInstance. That instance wraps a new SKXVideoService built with the
 * application context.
 */
package com.zallelor.android.data.repository

import com.zallelor.android.domain.repository.SKXAppRepository
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.utils.video.SKXSingleVideoService
import com.zallelor.android.utils.video.SKXVideo
import com.zallelor.android.utils.video.SKXVideoService

class SKXAppRepositoryImpl(private val videoService: SKXSingleVideoService)
    : SKXAppRepository {

    /**
     * Return types are inferred from the service, so changing a service signature changes this
     * repository's API too.
     */
    override suspend fun observeVideoPlayer() = videoService.observeVideoPlayer()

    override suspend fun observeVideoPlaybackState() = videoService.observeVideoPlaybackState()

    override suspend fun observeVideoPlaybackDuration() = videoService.observeVideoPlaybackDuration()

    override suspend fun observeVideoPlaybackTime() = videoService.observeVideoPlaybackTime()

    override fun toggleVideoPlayback() = videoService.toggleVideoPlayback()

    override fun stopVideoPlayback() = videoService.stopVideoPlayback()

    override fun backwardVideoPlayback(time: Long) = videoService.backwardVideoPlayback(time)

    override fun forwardVideoPlayback(time: Long) = videoService.forwardVideoPlayback(time)

    override fun scrubVideoPlayback(position: Long) = videoService.scrubVideoPlayback(position)

    override fun quitVideo() = videoService.quitVideo()

    override fun pauseVideoPlayback() = videoService.pauseVideoPlayback()

    override fun playVideoPlayback() = videoService.playVideoPlayback()

    override suspend fun observeVideoPlaybackEnded() = videoService.observeVideoPlaybackEnded()

    override suspend fun observeVideoRenderedFirstFrame() = videoService.observeVideoRenderedFirstFrame()

    /**
     * Arguments go on in the same order. defaultPlaybackPosition may be null, and the service
     * decides what null means.
     */
    override fun playbackVideo(
        video: SKXVideo,
        defaultPlaybackPosition: Long?,
        loop: Boolean,
        isMuted: Boolean,
        isLocalFile: Boolean,
        autoplay: Boolean
    ) {
        videoService.playbackVideo(video, defaultPlaybackPosition, loop, isMuted, isLocalFile, autoplay)
    }

    override suspend fun observeVideoPlaybackError() = videoService.observeVideoPlaybackError()

    /**
     * Maps the repository's observeVideoVolume onto the service's observePlaybackVolume.
     */
    override suspend fun observeVideoVolume() = videoService.observePlaybackVolume()

    override fun setVideoVolume(volume: Float) {
        videoService.setVideoVolume(volume)
    }

    companion object {
        private var instance: SKXAppRepositoryImpl? = null

        /**
         * Double-checked locking. The unsynchronized check skips the lock once the instance
         * exists, and the second check inside the lock stops two threads that both saw null from
         * each building one.
         */
        fun getInstance(): SKXAppRepositoryImpl {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // Uses the application context, so the shared instance does not hold on to
                        // a shorter-lived context.
                        instance = SKXAppRepositoryImpl(SKXSingleVideoService(ZallelorApplication.applicationContext(), SKXVideoService()))
                    }
                }
            }
            // Not null here, because every path above either found an instance or assigned one.
            return instance!!
        }
    }


}
