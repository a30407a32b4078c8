/*
 * Shipping address that Gson maps by the annotated keys; every field defaults to an empty string,
 * and only postcode and region are typed to accept null.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class Shipping(
    @SerializedName("area1")
    val area1: String="",
    @SerializedName("countryCode")
    val countryCode: String="",
    @SerializedName("line1")
    val line1: String="",
    @SerializedName("name")
    val name: String="",
    @SerializedName("phoneNumber")
    val phoneNumber: String="",
    @SerializedName("postcode")
    val postcode: String?="",
    @SerializedName("region")
    val region: String?=""
)
