package com.zallelor.android.ui.checkout

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.RemoveCouponRequest

/**
 * Removes a coupon from the cart.
 *
 * @param removeCouponRequest The [RemoveCouponRequest] describing the coupon to remove.
 * @return A [Result] wrapping the updated [CartResponse].
 */
suspend fun removeCouponFromCart(
    removeCouponRequest: RemoveCouponRequest,
): Result<CartResponse> {
    // Sends the request unchanged to the default repository instance; the Result carries the cart
    // as updated after removal.
    val repository = ZallelorRepository.getInstance()
    return repository.removeCoupon(removeCouponRequest)
}
