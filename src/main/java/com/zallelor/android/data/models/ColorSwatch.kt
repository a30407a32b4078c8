/*
 * Gson maps snake_case JSON keys onto a swatch's colors, image URL, landing URL and style, while
 * color uses its own property name as key.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class ColorSwatch(
    val color: String,
    @SerializedName("primary_color")
    val primaryColor: String,
    @SerializedName("secondary_color")
    val secondaryColor: String,
    @SerializedName("swatch_image_url")
    val swatchImageUrl: String,
    @SerializedName("swatch_landing_url")
    val swatchLandingUrl: String,
    @SerializedName("swatch_style")
    val swatchStyle: String
)
