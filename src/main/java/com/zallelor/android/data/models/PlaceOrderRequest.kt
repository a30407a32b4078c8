/*
 * Request body Gson serializes to place an order for a basket; a null fingerprintSessionId is left
 * out under Gson's default settings.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class PlaceOrderRequest(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("basket_id")
    val basketId: String = "",
    @SerializedName("fingerprint_session_id")
    val fingerprintSessionId: String? =null
)
