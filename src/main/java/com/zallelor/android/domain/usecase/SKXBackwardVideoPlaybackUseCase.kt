/*
 * Passes a backward seek of the given time straight to the repository, with no checks.
 */
package com.zallelor.android.domain.usecase

import com.zallelor.android.domain.repository.SKXAppRepository

class SKXBackwardVideoPlaybackUseCase(private val repository: SKXAppRepository) {
    fun execute(time: Long) {
        repository.backwardVideoPlayback(time)
    }
}
