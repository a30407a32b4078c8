/*
 * Updates one customer address through the repository and returns its result directly.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.checkout.model.AddressUpdateModel
import com.zallelor.android.ui.checkout.model.AddressUpdateResponse

suspend fun updateCustomerAddressDetails(
    customerId: String,
    addressId: String,
    addressUpdateRequest: AddressUpdateModel
): Result<AddressUpdateResponse> {
    // getInstance() gets no service type here, unlike in fetchUserDetails; the three arguments
    // pass through in the same order.
    return ZallelorRepository.getInstance().updateCustomerAddress(
        customerId,
        addressId,
        addressUpdateRequest
    )
}
