/*
 * Billing contact and address for a token request, written by Gson under each annotated JSON name.
 */
package com.zallelor.android.data.models.cybersourcetokenrequestmodel

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so callers may name only known values; Gson still writes the rest as
 * empty strings.
 */
data class BillTo(
    @SerializedName("address2")
    val address2: String = "",
    @SerializedName("locality")
    val locality: String = "",
    @SerializedName("firstName")
    val firstName: String = "",
    @SerializedName("address1")
    val address1: String = "",
    @SerializedName("administrativeArea")
    val administrativeArea: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("postalCode")
    val postalCode: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("email")
    val email: String = ""
)
