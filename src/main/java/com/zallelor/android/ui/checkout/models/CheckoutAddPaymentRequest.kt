/*
 * Request body attaching a required Payment to a basket, sent alongside an action string; both
 * strings default to empty.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

data class CheckoutAddPaymentRequest(
    @SerializedName("action")
    val action: String="",
    @SerializedName("basket_id")
    val basketId: String="",
    @SerializedName("payment")
    val payment: Payment
)
