/*
 * Fetches the repository's first-frame-rendered stream, mapping an IOException to a null return
 * while letting any other exception escape to the caller.
 */
package com.zallelor.android.domain.usecase

import androidx.lifecycle.LiveData
import com.zallelor.android.domain.repository.SKXAppRepository
import java.io.IOException

class SKXObserveVideoRenderedFirstFrameUseCase(private val repository: SKXAppRepository) {
    suspend fun execute(): LiveData<Boolean>? {
        return try {
            repository.observeVideoRenderedFirstFrame()
        } catch (e: IOException) {
            null
        }
    }
}
