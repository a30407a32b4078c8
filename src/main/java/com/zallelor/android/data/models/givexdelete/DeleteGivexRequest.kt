/*
 * Request body pairing action and basket_id with a payment that names the old instrument.
 */
package com.zallelor.android.data.models.givexdelete

import com.google.gson.annotations.SerializedName

data class DeleteGivexRequest(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("basket_id")
    val basketId: String = "",
    @SerializedName("payment")
    val payment: Payment
)
