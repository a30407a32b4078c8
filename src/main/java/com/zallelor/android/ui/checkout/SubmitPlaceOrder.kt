package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.PlaceOrderRequest
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository

/**
 * Places an order.
 *
 * @param placeOrderRequest The [PlaceOrderRequest] containing the payload for placing the order.
 * @return A [Result] wrapping the [PlaceOrderResponse].
 */
suspend fun submitPlaceOrder(
    placeOrderRequest: PlaceOrderRequest,
): Result<PlaceOrderResponse> {
    // Uses the default repository instance and passes the request through unchanged, so the caller
    // must build the full order payload.
    val repository = ZallelorRepository.getInstance()
    return repository.placeOrder(placeOrderRequest)
}
