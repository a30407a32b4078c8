/*
 * Fetches the repository's duration stream, turning an IOException into a null result; any other
 * exception still propagates to the caller.
 */
package com.zallelor.android.domain.usecase

import androidx.lifecycle.LiveData
import com.zallelor.android.domain.repository.SKXAppRepository
import java.io.IOException

class SKXObserveVideoPlaybackDurationUseCase(private val repository: SKXAppRepository) {
    suspend fun execute(): LiveData<Long>? {
        return try {
            repository.observeVideoPlaybackDuration()
        } catch (e: IOException) {
            null
        }
    }
}
