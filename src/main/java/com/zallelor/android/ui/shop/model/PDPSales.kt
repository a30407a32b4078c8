/*
 * Holds a price parsed by Gson from JSON: numeric amount, currency, and two prebuilt text forms.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPSales(
    @SerializedName("value")
    val value: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("formatted")
    val formatted: String,
    @SerializedName("decimalPrice")
    val decimalPrice: String
)
