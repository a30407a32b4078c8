/*
 * Same shape as the mobile images, with one string each for the small, default, medium and large
 * keys.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPNormalImages(
    @SerializedName("small")
    val small: String,
    @SerializedName("default")
    val default: String,
    @SerializedName("medium")
    val medium: String,
    @SerializedName("large")
    val large: String
)
