package com.zallelor.android.ui.checkout

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.checkout.models.ShippingMethodsResponse

/**
 * This method handles the call related to getShipping methods
 * @param basketID the basket id
 * @param shippingID the shipment id
 * @return ShippingMethodsResponse the response of service call
 * */

suspend fun getShippingMethods(basketID: String, shippingID: String): Result<ShippingMethodsResponse> {
    // Both ids are String, so swapping basket and shipment ids is not caught at compile time.
    return ZallelorRepository.getInstance().getShippingMethods(basketID, shippingID)
}
