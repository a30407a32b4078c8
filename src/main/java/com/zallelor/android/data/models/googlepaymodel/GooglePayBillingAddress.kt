/*
 * Holds the billing address carried with a Google Pay payment; Gson writes the annotated fields
 * under snake_case keys, and address1, address2, city and phone under their own names.
 */
package com.zallelor.android.data.models.googlepaymodel

import com.google.gson.annotations.SerializedName

data class GooglePayBillingAddress(
    val address1: String,
    val address2: String,
    @SerializedName("address_id")
    val addressId: String,
    val city: String,
    @SerializedName("country_code")
    val countryCode: String,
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
