/*
 * Gson-mapped money value that keeps both the amount and the currency as strings.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class Amount(
        @SerializedName("amount") val amount: String,
        @SerializedName("currency") val currency: String
)
