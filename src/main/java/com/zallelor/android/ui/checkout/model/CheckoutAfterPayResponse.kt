/*
 * Holds the AfterPay checkout reply: a token, its expiry and a redirect URL, each kept as a plain
 * string.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class CheckoutAfterPayResponse(
    @SerializedName("expires")
    val expires: String,
    @SerializedName("redirectCheckoutUrl")
    val redirectCheckoutUrl: String,
    @SerializedName("token")
    val token: String
)
