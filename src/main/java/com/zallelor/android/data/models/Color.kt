/*
 * Gson fills this facet model from snake_case JSON keys, and its value list may be null.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class Color (
    @SerializedName("facet_id")
    val facetId: String = "",

    @SerializedName("display_name")
    val displayName: String = "",

    @SerializedName("value")
    val value: List<PLPFacetCategoryValue>?
)
