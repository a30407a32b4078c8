/*
 * Pairs a discount Amount with the name shown for it; Gson fills both from the amount and
 * displayName keys.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("amount")
    val amount: Amount,
    @SerializedName("displayName")
    val displayName: String
)
