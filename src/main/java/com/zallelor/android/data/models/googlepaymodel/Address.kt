/*
 * Gson address model whose multi-word properties map to snake_case JSON keys, while the
 * single-word ones keep their own names.
 */
package com.zallelor.android.data.models.googlepaymodel

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable and has no default, so building one in Kotlin needs all eleven
 * values.
 */
data class Address(
    val address1: String,
    val address2: String,
    @SerializedName("address_id")
    val addressId: String,
    val city: String,
    @SerializedName("country_code")
    val countryCode: String,
    val default: Boolean,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    val phone: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("state_code")
    val stateCode: String
)
