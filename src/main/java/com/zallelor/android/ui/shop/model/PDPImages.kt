/*
 * Holds product image lists per size, filled by Gson from the JSON keys small, medium, large and
 * swatch, with swatch the only non-null list.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPImages(
    @SerializedName("small")
    val smallImages: ArrayList<PDPImage>?,
    @SerializedName("medium")
    val mediumImages: ArrayList<PDPImage>?,
    @SerializedName("large")
    val largeImages: ArrayList<PDPImage>?,
    @SerializedName("swatch")
    val swatchImages: ArrayList<PDPImage>
)
