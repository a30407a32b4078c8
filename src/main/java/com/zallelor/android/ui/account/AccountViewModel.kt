/*
 * Supplies account screens with order summary and account deletion results as LiveData. Each
 * result is built by handing a repository call to the base class's fetchModel.
 */
package com.zallelor.android.ui.account

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.account.model.DeleteAccountResponse
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class AccountViewModel : BaseViewModel() {

    fun getOrderSummary(): LiveData<Result<JsonObject>> {
        // The default instance is what gets passed to fetchModel, while the actual request runs on
        // the no-cache instance created inside the block.
        return fetchModel(ZallelorRepository.getInstance()) {
            // Order summary always bypasses the cache
            val repository = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
            // The flag is read each time the block runs, so changing it affects later calls but
            // not one already in progress.
            if (PreferenceHelper.isDMAOEnabled()) {
                repository.orderSummaryDMAO(PreferenceHelper.customerNo)
            } else {
                repository.orderSummary(PreferenceHelper.customerNo)
            }
        }
    }

    fun deleteAccount(customerID : String): LiveData<Result<DeleteAccountResponse>> {
        // customerID is passed unchanged to the repository, and unlike getOrderSummary the call
        // runs on the default instance.
        return fetchModel(ZallelorRepository.getInstance()) {
            ZallelorRepository.getInstance().deleteAccountDetails(customerID)
        }
    }
}
