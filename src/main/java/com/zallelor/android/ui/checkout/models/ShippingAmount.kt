/*
 * Keeps a shipping amount as text with its currency, neither having a default.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

data class ShippingAmount(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String
)
