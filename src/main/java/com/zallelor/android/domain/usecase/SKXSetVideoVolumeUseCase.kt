/*
 * Sets the video volume by passing the given float unchanged to the app repository.
 */
package com.zallelor.android.domain.usecase

import com.zallelor.android.domain.repository.SKXAppRepository

class SKXSetVideoVolumeUseCase(
    private val repository: SKXAppRepository
) {

    fun execute(volume: Float) {
        repository.setVideoVolume(volume)
    }
}
