package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

/** One address of places/autocomplete; property names match the snake_case JSON keys. */
data class Predictions(
    @SerializedName("description") val description: String,
    @SerializedName("place_id") val place_id: String,
    @SerializedName("structured_formatting") val structured_formatting: StructuredFormatting,
    @SerializedName("terms") val terms: List<Terms>
)
