/*
 * Gson-mapped billing address whose JSON keys mix styles, snake_case phone_number beside camelCase
 * countryCode.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * city is the only parameter with a default, so Kotlin callers may omit it but must pass the other
 * seven.
 */
data class Billing(
        @SerializedName("area1") val area1: String,
        @SerializedName("countryCode") val countryCode: String,
        @SerializedName("line1") val line1: String,
        @SerializedName("name") val name: String,
        @SerializedName("phone_number") val phoneNumber: String,
        @SerializedName("postcode") val postcode: String,
        @SerializedName("region") val region: String,
        @SerializedName("city") val city: String = "",
)
