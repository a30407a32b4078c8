/*
 * Forwards the customer id and address body to the shared repository and returns its result
 * unchanged.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.checkout.model.AddressUpdateModel

suspend fun addCustomerAddressCall(customerId: String, body: AddressUpdateModel) =
    ZallelorRepository.getInstance().addCustomerAddress(customerId, body)
