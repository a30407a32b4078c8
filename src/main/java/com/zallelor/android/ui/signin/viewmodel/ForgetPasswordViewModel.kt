/*
 * Requests a password reset for an email address and hands back the repository's Result as
 * LiveData produced by the base class's fetchModel.
 */
package com.zallelor.android.ui.signin.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class ForgetPasswordViewModel : BaseViewModel(), LifecycleObserver {

    fun getResetPassword(emailID: String): LiveData<Result<String>> {
        // The lambda ignores its repository receiver and asks for its own NO_CACHE_CALL instance,
        // so it does not use the default instance given to fetchModel.
        val model: (suspend ZallelorRepository.() -> Result<String>) =
            {
                ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).resetPassword(emailID)
            }
        return fetchModel(ZallelorRepository.getInstance(), model)
    }
}
