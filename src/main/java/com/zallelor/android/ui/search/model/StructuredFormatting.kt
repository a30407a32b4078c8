/*
 * Splits a text entry into main_text, the matched substrings of it, and secondary_text, using
 * property names identical to the JSON keys.
 */
package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

data class StructuredFormatting(
    @SerializedName(
        "main_text"
    ) val main_text: String,
    @SerializedName("main_text_matched_substrings") val main_text_matched_substrings: List<MainTextMatchedSubstrings>,
    @SerializedName("secondary_text") val secondary_text: String
)
