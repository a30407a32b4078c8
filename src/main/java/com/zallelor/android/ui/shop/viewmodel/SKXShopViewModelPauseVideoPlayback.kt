/*
 * Pauses video playback by building a pause use case over the shared repository instance and
 * running its execute once per call.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.data.repository.SKXAppRepositoryImpl
import com.zallelor.android.domain.repository.SKXAppRepository
import com.zallelor.android.domain.usecase.SKXPauseVideoPlaybackUseCase

internal suspend fun pauseVideoPlayback() {
    SKXPauseVideoPlaybackUseCase(repository = SKXAppRepositoryImpl.getInstance()).execute()
}
