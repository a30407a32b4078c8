/*
 * Holds address fields for Gson to serialize, with most property names used directly as JSON keys.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class AddressUpdateModel(
        val full_name: String,
        val address1: String,
        @SerializedName("phone_number")
        val phoneNumber: String = "",
        @SerializedName("default")
        val isDefault: Boolean = false,
        var first_name: String,
        val address2: String,
        var address_id: String,
        val city: String,
        val postal_code: String,
        val state_code: String,
        val last_name: String,
        val country_code: String
)
