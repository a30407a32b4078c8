/*
 * Quits video playback by building a quit use case over the shared repository instance and running
 * its execute once per call.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.data.repository.SKXAppRepositoryImpl
import com.zallelor.android.domain.repository.SKXAppRepository
import com.zallelor.android.domain.usecase.SKXQuitVideoUseCase

internal suspend fun quitVideoPlayback() {
    SKXQuitVideoUseCase(repository = SKXAppRepositoryImpl.getInstance()).execute()
}
