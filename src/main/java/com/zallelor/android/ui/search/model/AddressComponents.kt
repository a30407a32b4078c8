package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

/** One part of a place's address, e.g. types ["locality"]; property names match the JSON keys. */
data class AddressComponents(
    @SerializedName("long_name") val long_name: String,
    @SerializedName("short_name") val short_name: String,
    @SerializedName("types") val types: List<String>
)
