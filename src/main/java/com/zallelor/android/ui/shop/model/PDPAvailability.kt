/*
 * Gson-mapped availability: messages to display plus an optional in-stock date string.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPAvailability(
    @SerializedName("messages") val messages: List<String>?,
    @SerializedName("inStockDate") val inStockDate: String?
)
