/*
 * Pairs a term's string value with its integer offset, as read from JSON.
 */
package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("offset") val offset: Int,
    @SerializedName("value") val value: String
)
