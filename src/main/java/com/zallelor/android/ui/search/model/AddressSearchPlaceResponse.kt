package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

/** Reply of places/details: the status and the place with its address components. */
data class AddressSearchPlaceResponse(
    @SerializedName("result") val result: Result,
    @SerializedName("status") val status: String
)
