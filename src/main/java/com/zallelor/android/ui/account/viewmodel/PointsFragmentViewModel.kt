/*
 * Exposes the points summary as LiveData by handing the repository call to the inherited
 * fetchModel.
 */
package com.zallelor.android.ui.account.viewmodel

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class PointsFragmentViewModel : BaseViewModel() {
    fun getPointsSummary() : LiveData<Result<JsonObject>>{
        // Uses the NO_CACHE_CALL repository instance, and the summary comes back as an untyped
        // Gson JsonObject.
        return fetchModel(
            {ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).pointsSummary()})
    }
}
