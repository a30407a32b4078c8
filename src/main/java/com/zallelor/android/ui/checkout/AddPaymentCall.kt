/*
 * Forwards the payment request to the shared repository and returns its result untouched for the
 * caller to handle.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.checkout.models.CheckoutAddPaymentRequest

suspend fun addPaymentCall(addPaymentRequest: CheckoutAddPaymentRequest) =
    ZallelorRepository.getInstance()
        .addPayment(addPaymentRequest)
