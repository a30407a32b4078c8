/*
 * Gson maps the small, default, medium and large JSON keys onto one string each.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPMobileImages(
    @SerializedName("small")
    val small: String,
    @SerializedName("default")
    val default: String,
    @SerializedName("medium")
    val medium: String,
    @SerializedName("large")
    val large: String
)
