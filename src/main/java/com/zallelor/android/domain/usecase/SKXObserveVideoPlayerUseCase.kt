/*
 * Fetches the repository's player stream; a null return means the repository threw an IOException,
 * which differs from the stream itself holding a null player.
 */
package com.zallelor.android.domain.usecase

import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import com.zallelor.android.domain.repository.SKXAppRepository
import java.io.IOException

class SKXObserveVideoPlayerUseCase(private val repository: SKXAppRepository) {
    suspend fun execute(): LiveData<ExoPlayer?>? {
        return try {
            repository.observeVideoPlayer()
        } catch (e: IOException) {
            null
        }
    }
}
