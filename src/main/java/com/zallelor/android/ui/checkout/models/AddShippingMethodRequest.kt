/*
 * Request body that pairs a required Shipping value with an action and basket_id, both defaulting
 * empty.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

data class AddShippingMethodRequest(
    @SerializedName("shipping")
    val shipping: Shipping,
    @SerializedName("action")
    val action: String="",
    @SerializedName("basket_id")
    val basketId: String=""
)
