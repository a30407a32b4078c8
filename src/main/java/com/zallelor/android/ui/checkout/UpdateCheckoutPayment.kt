/*
 * Sends a checkout payment update through the repository and hands back its result unchanged.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.updatepaymentmodel.UpdatePaymentRequest

/**
 * The result carries the updated cart, not a payment-specific response.
 */
suspend fun updateCheckoutPayment(
    updatePaymentRequest: UpdatePaymentRequest,
): Result<CartResponse> {
    val repository = ZallelorRepository.getInstance()
    return repository.updatePayment(updatePaymentRequest)
}
