/*
 * Gift card number and PIN, which Gson serializes as card_number and pin.
 */
package com.zallelor.android.ui.cart.models

import com.google.gson.annotations.SerializedName

data class GiftCardBalanceRequest(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("pin")
    val cardPin: String
)
