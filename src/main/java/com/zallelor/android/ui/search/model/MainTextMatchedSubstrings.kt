package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

/** Where the typed text matches inside an address's main text. */
data class MainTextMatchedSubstrings(
    @SerializedName("length") val length: Int,
    @SerializedName("offset") val offset: Int
)
