/*
 * Gson model of an authentication result carrying customer ids, a token and profile fields.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName use their Kotlin names as JSON keys, and authType is the only
 * mutable field.
 */
data class AuthResponse(
    @field:SerializedName("customer_id")
    val customerId: String? = null,

    @field:SerializedName("customer_no")
    val customerNo: String? = null,

    val jwtToken: String? = null,
    val login: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,

    @field:SerializedName("phone_mobile")
    val phoneNo: String? = null,

    var authType: String? = null
)
