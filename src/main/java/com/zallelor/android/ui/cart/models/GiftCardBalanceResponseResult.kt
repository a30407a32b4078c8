/*
 * Card details from a balance reply, mapped by Gson from lowercase keys. The PIN arrives as an
 * integer and the balance as a Double.
 */
package com.zallelor.android.ui.cart.models

import com.google.gson.annotations.SerializedName

data class GiftCardBalanceResponseResult(
    @SerializedName("accountnumber")
    val accountnumber: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("pin")
    val pin: Int,
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("cardtype")
    val cardtype: String
)
