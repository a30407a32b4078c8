/*
 * Moves video playback to a given position by forwarding that position unchanged to the app
 * repository.
 */
package com.zallelor.android.domain.usecase

import com.zallelor.android.domain.repository.SKXAppRepository

class SKXScrubVideoPlaybackUseCase(
    private val repository: SKXAppRepository
) {

    fun execute(position: Long) {
        repository.scrubVideoPlayback(position)
    }
}
