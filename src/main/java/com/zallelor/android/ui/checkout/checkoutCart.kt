package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.cart.models.CartResponse

/**
 * This method handles the call related to checkoutCart method
 * @param checkoutRequest the body of the request
 * @return CartResponse the response of service call
 * */

suspend fun checkoutCart(checkoutRequest: CheckoutRequest): Result<CartResponse> {
    // Uses the default repository instance, not the CYBERSOURCE one. The request is forwarded as
    // given and the cart comes back wrapped in Result.
    return ZallelorRepository.getInstance().checkoutCart(checkoutRequest)
}
