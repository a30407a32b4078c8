/*
 * Gson-mapped billing address with camelCase keys throughout, carrying an addressId plus both
 * split and full name forms.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * salutation is typed Any, so Gson keeps whatever JSON value arrives and callers must check its
 * type.
 */
data class BillingAddress(
        @SerializedName("address1") val address1: String,
        @SerializedName("addressId") val addressId: String,
        @SerializedName("city") val city: String,
        @SerializedName("countryCode") val countryCode: String,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("fullName") val fullName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("postalCode") val postalCode: String,
        @SerializedName("salutation") val salutation: Any,
        @SerializedName("stateCode") val stateCode: String
)
