/*
 * Hands the shipping address request to the shared repository and returns its result, with no
 * thread switch or error handling here.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.repository.ZallelorRepository

suspend fun addShippingAddressCall(addShippingAddressRequest: AddShippingAddressRequest) =
    ZallelorRepository.getInstance()
        .addShippingAddress(
            addShippingAddressRequest
        )
