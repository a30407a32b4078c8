/*
 * Supplies the landing screens with three LiveData streams of Result-wrapped responses, each built
 * by passing a ZallelorRepository call to BaseViewModel.fetchModel. Because these are custom
 * getters and not stored values, every read calls fetchModel again.
 */
package com.zallelor.android.ui.landing.viewmodel

import androidx.lifecycle.LiveData
import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.models.AppLandingResponse
import com.zallelor.android.data.models.ProductCategoriesResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class LandingViewModel : BaseViewModel() {

    // landing and force update data are requested without the cache
    val appLandingData: LiveData<Result<AppLandingResponse>> get() {
        return fetchModel { ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getAppLandingData() }
    }

    val appForceUpdateAvailable: LiveData<Result<AppForceUpdateResponse>> get() {
        // Both arguments are fixed string literals, so every call sends this same pair.
        return fetchModel { ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getAppForceUpdateData("android", "779") }
    }

    /**
     * Unlike the two above, this uses getInstance() without NO_CACHE_CALL.
     */
    val allCategories: LiveData<Result<ProductCategoriesResponse>> get() {
        return fetchModel { ZallelorRepository.getInstance().getAllCategories() }
    }

}
