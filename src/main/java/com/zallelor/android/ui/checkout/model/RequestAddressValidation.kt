/*
 * Gson request body for address validation, holding four required strings each sent under the
 * snake_case key in its annotation.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class RequestAddressValidation(
    @SerializedName("address1")
    val address1: kotlin.String,
    @SerializedName("city")
    val city: kotlin.String,
    @SerializedName("postal_code")
    val postalCode: kotlin.String,
    @SerializedName("state_code")
    val stateCode: kotlin.String
)
