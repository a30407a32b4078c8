/*
 * Loads a video into playback through the app repository, passing the caller's options through
 * untouched.
 */
package com.zallelor.android.domain.usecase

import com.zallelor.android.domain.repository.SKXAppRepository
import com.zallelor.android.utils.video.SKXVideo

class SKXPlaybackVideoUseCase(
    private val repository: SKXAppRepository
) {

    /**
     * defaultPlaybackPosition defaults to null and autoplay to false; every argument is forwarded
     * unchanged and in the same order.
     */
    fun execute(video: SKXVideo,
                defaultPlaybackPosition: Long? = null,
                loop: Boolean,
                isMuted: Boolean,
                isLocalFile: Boolean,
                autoplay: Boolean = false) {
        repository.playbackVideo(video, defaultPlaybackPosition, loop, isMuted, isLocalFile, autoplay)
    }
}
