package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

/** Reply of places/autocomplete: the status and the matching addresses. */
data class AddressSearchResponse(
    @SerializedName("predictions") val predictions: List<Predictions>,
    @SerializedName("status") val status: String
)
