/*
 * Request payload combining an action, an optional basket_id, shipping details and the payment.
 */
package com.zallelor.android.data.models.googlepaymodel

import com.google.gson.annotations.SerializedName

data class GooglePayRequest(
    val action: String,
    @SerializedName("basket_id")
    val basketId: String?,
    val shipping: Shipping,
    val payment: GooglePayment
)
