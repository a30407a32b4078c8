/*
 * Wraps three checkout network calls in LiveData of Result for the add-payment screen: attaching a
 * billing address for the after-pay flow, and adding or updating a stored payment instrument. Each
 * method passes the repository singleton and a block to fetchModel, and that block makes the
 * actual repository call.
 */
package com.zallelor.android.ui.checkout

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddBillingAddressRequest
import com.zallelor.android.ui.checkout.model.AddPaymentRequest
import com.zallelor.android.ui.checkout.model.AddPaymentResponse
import com.zallelor.android.ui.common.base.BaseViewModel

class AddPaymentViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * No customer id is sent here; the request body alone drives the call, and the result is a
     * CartResponse rather than a payment response.
     */
    fun addBillingAfterPay(body: AddBillingAddressRequest): LiveData<Result<CartResponse>> {
        val repository = ZallelorRepository.getInstance()
        return fetchModel(repository) {
            ZallelorRepository.getInstance().addBillingAddressAfterPay(body)
        }
    }

    fun addPayment(body: AddPaymentRequest): LiveData<Result<AddPaymentResponse>> {
        val repository = ZallelorRepository.getInstance()
        return fetchModel(repository) {
            // PreferenceHelper.customerId is read inside the block, so the value used is whatever
            // is stored when the block runs, not when addPayment was called.
            ZallelorRepository.getInstance()
                .addCustomerPaymentData(PreferenceHelper.customerId, body)
        }
    }

    fun updatePayment(
        instrumentalId: String,
        body: AddPaymentRequest
    ): LiveData<Result<AddPaymentResponse>> {
        val repository = ZallelorRepository.getInstance()
        return fetchModel(repository) {
            // instrumentalId selects the existing instrument to change; the body uses the same
            // request type as addPayment.
            ZallelorRepository.getInstance()
                .updateCustomerPaymentData(PreferenceHelper.customerId, instrumentalId, body)
        }
    }
}
