/*
 * Models one address result whose property names match the JSON keys exactly, with
 * address_components read as a list of AddressComponents.
 */
package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("address_components") val address_components: List<AddressComponents>,
    @SerializedName("adr_address") val adr_address: String,
    @SerializedName("formatted_address") val formatted_address: String,
    @SerializedName("place_id") val place_id: String
)
