/*
 * Asks the repository to validate an address and returns its result without change.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.checkout.model.AddressValidationResponse
import com.zallelor.android.ui.checkout.model.RequestAddressValidation

suspend fun validateAddress(
    requestAddressValidation: RequestAddressValidation
): Result<AddressValidationResponse> {
    // No checks or mapping happen here; the request object goes to the repository as given.
    return ZallelorRepository.getInstance().validateAddress(requestAddressValidation)
}
