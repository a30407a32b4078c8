/*
 * Fetches the repository's volume stream of Float values; an IOException becomes null, and other
 * exceptions propagate unchanged.
 */
package com.zallelor.android.domain.usecase

import androidx.lifecycle.LiveData
import com.zallelor.android.domain.repository.SKXAppRepository
import java.io.IOException

class SKXObserveVideoVolumeUseCase(private val repository: SKXAppRepository) {
    suspend fun execute(): LiveData<Float>? {
        return try {
            repository.observeVideoVolume()
        } catch (e: IOException) {
            null
        }
    }
}
