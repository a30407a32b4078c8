/*
 * Forwards the shipping method request to the shared repository and returns its result unchanged,
 * so callers handle any error.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.checkout.models.AddShippingMethodRequest

suspend fun addShippingMethodCall(addShippingMethodRequest: AddShippingMethodRequest) =
    ZallelorRepository.getInstance()
        .addShippingMethod(addShippingMethodRequest)
