/*
 * Sets the video volume to zero through the volume use case built on the app repository instance.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.data.repository.SKXAppRepositoryImpl
import com.zallelor.android.domain.usecase.SKXSetVideoVolumeUseCase

internal class SKXShopViewModelMuteVideoVolume {
    suspend operator fun invoke() {
        SKXSetVideoVolumeUseCase(SKXAppRepositoryImpl.getInstance()).execute(0f)
    }
}
