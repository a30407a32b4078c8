/*
 * Request body pairing action and basket_id with a payment that nests the card details.
 */
package com.zallelor.android.data.models.givexmodels

import com.google.gson.annotations.SerializedName

data class GivexRequest(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("basket_id")
    val basketId: String = "",
    @SerializedName("payment")
    val payment: Payment
)
