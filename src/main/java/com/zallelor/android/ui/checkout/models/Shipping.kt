/*
 * Pairs a shipment id with a shipment method id, both defaulting to empty strings.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

data class Shipping(
    @SerializedName("shipment_method_id")
    val shipmentMethodId: String = "",
    @SerializedName("shipment_id")
    val shipmentId: String = ""
)
