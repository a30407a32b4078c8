/*
 * Wraps two customer repository calls as LiveData results by passing each one as a lambda to the
 * inherited fetchModel: one loads a customer's details, the other deletes one payment by customer
 * and payment id. itemPosition is a mutable string kept on the view model, starting empty.
 */
package com.zallelor.android.ui.account.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class PaymentMethodViewModel : BaseViewModel(), LifecycleObserver {
    var itemPosition : String = ""

    fun getUserDetails(customerId: String):LiveData<Result<CustomerDetailsResponse>>{
        // Requests the NO_CACHE_CALL repository instance, unlike deletePayment, which uses the
        // default getInstance().
        return fetchModel(
            { ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getUserDetails(customerId) }
        )
    }

    fun deletePayment(customerId: String, paymentId: String): LiveData<Result<ProductCategoryResponse>> {
        return fetchModel({ ZallelorRepository.getInstance().deletePayment(customerId, paymentId) })
    }
}
