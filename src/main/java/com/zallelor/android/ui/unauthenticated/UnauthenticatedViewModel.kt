/*
 * Asks the repository on a coroutine whether an app force update is available, and returns a
 * LiveData that the caller observes for the Result.
 */
package com.zallelor.android.ui.unauthenticated

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UnauthenticatedViewModel : BaseViewModel(), LifecycleObserver {


    fun getAppForceUpdateAvailable(): LiveData<Result<AppForceUpdateResponse>> {
        // fetchModel receives this default-instance repository, but fetchModelFunction ignores its
        // parameter and builds its own NO_CACHE_CALL repository.
        val result = ZallelorRepository.getInstance()
        // The force-update check bypasses the cache
        val fetchModelFunction: suspend (ZallelorRepository) -> Result<AppForceUpdateResponse> = {
            val zallelorRepositoryCall =
                ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
            zallelorRepositoryCall.getAppForceUpdateData("android", "779")
        }
        // Each call creates a fresh LiveData and starts a new request. data is returned as soon as
        // launch is called, so observers may at first see no value.
        val data = MutableLiveData<Result<AppForceUpdateResponse>>()
        GlobalScope.launch {
            fetchModel(fetchModelFunction, result, data)
        }
        return data
    }
}
