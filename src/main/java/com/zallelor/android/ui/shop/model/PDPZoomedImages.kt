/*
 * Holds a product's zoomed image strings in four sizes, each read from the JSON key of the same
 * name.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPZoomedImages(
    @SerializedName("small")
    val small: String,

    @SerializedName("default")
    val default: String,

    @SerializedName("medium")
    val medium: String,

    @SerializedName("large")
    val large: String

)
