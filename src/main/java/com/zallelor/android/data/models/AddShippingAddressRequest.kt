/*
 * Request body that nests a Shipping under "shipping", alongside action and basket id strings that
 * default to empty.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.Shipping

data class AddShippingAddressRequest(
    @SerializedName("shipping") val shipping: Shipping,
    @SerializedName("action") val action: String = "",
    @SerializedName("basket_id") val basketId: String = ""
)
