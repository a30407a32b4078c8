/*
 * Shipping part of GooglePayRequest; Gson writes saveAddress and both ids under snake_case keys,
 * and address under its own name.
 */
package com.zallelor.android.data.models.googlepaymodel

import com.google.gson.annotations.SerializedName

data class Shipping(
    @SerializedName("save_address")
    val saveAddress: Boolean,
    @SerializedName("shipment_id")
    val shipmentId: String,
    @SerializedName("shipment_method_id")
    val shipmentMethodId: String,
    val address: Address
)
