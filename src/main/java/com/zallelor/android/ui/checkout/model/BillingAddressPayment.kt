/*
 * Maps a billing address to and from JSON through Gson, binding each property to a snake_case key.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Salutation is typed Any, so it holds a value of any type. Phone number and email default to
 * empty strings, so Kotlin callers may leave them out.
 */
data class BillingAddressPayment(
    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String,
    @SerializedName("address_id")
    val addressId: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("salutation")
    val salutation: Any,
    @SerializedName("state_code")
    val stateCode: String,
    @SerializedName("phone_number")
    val phoneNumber: String = "",
    @SerializedName("email")
    val email: String = "",
)
