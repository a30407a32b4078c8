/*
 * Keeps the amount as a String, beside its currency string, both read from JSON.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String
)
