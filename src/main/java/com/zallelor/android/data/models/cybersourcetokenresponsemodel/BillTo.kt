/*
 * Billing contact and postal address read from JSON, with Gson binding each property to the key of
 * the same name.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson uses, and keys
 * absent from the JSON stay empty strings.
 */
data class BillTo(
    @SerializedName("firstName")
    val firstName: String = "",

    @SerializedName("lastName")
    val lastName: String = "",

    @SerializedName("country")
    val country: String = "",

    @SerializedName("phoneNumber")
    val phoneNumber: String = "",

    @SerializedName("address2")
    val address2: String = "",

    @SerializedName("address1")
    val address1: String = "",

    @SerializedName("postalCode")
    val postalCode: String = "",

    @SerializedName("locality")
    val locality: String = "",

    @SerializedName("company")
    val company: String = "",

    @SerializedName("administrativeArea")
    val administrativeArea: String = "",

    @SerializedName("email")
    val email: String = ""

)
