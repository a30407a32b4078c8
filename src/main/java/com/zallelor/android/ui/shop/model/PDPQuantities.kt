/*
 * One quantity option that Gson parses from JSON: its value, selected flag and url.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPQuantities(
    @SerializedName("value")
    val value: String,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("url")
    val url: String
)
