/*
 * Gson shipping payload: a required address, shipment and method ids defaulting to empty strings,
 * and a save-address flag defaulting to false.
 */
package com.zallelor.android.data

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.Address

data class Shipping(
    @SerializedName("address") val address: Address,
    @SerializedName("shipment_id") val shipmentId: String = "",
    @SerializedName("save_address") var saveAddress: Boolean = false,
    @SerializedName("shipment_method_id") var shipmentMethodId: String = ""
)
