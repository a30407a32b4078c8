/*
 * Quits the current video by delegating straight to the app repository, with no added logic.
 */
package com.zallelor.android.domain.usecase

import com.zallelor.android.domain.repository.SKXAppRepository

class SKXQuitVideoUseCase(
    private val repository: SKXAppRepository
) {

    fun execute() {
        repository.quitVideo()
    }
}
