/*
 * Fetches a customer's order summary as LiveData. It picks one of two repository calls by a
 * preference flag and hands the resulting suspend lambda to BaseViewModel.fetchModel to run.
 */
package com.zallelor.android.ui.account

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

/**
 * PurchaseFragmentViewModel.kt
 *
 * Loads the order summary from the network API and exposes it to the UI.
 */
class PurchaseFragmentViewModel : BaseViewModel() {

    //get order summary call
    fun getOrderSummary(customerNo: String): LiveData<Result<JsonObject>> {

        // PreferenceHelper.isDMAOEnabled() is checked inside the lambda, so the branch is chosen
        // when fetchModel runs it. Both branches use a NO_CACHE_CALL repository instance and pass
        // customerNo unchanged.
        val fetch: suspend (ZallelorRepository) -> Result<JsonObject> = {

            if (PreferenceHelper.isDMAOEnabled()) {
                ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).orderSummaryDMAO(customerNo)
            } else {
                ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).orderSummary(customerNo)
            }
        }
        return fetchModel(fetch)
    }
}
