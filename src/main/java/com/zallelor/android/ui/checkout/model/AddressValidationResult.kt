/*
 * Describes one address returned by validation, with every field bound to its JSON key by
 * annotation; all text fields are nullable, so code using them must handle absent values.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class AddressValidationResult(
        @SerializedName("address1")
        val address1: String?,
        @SerializedName("address2")
        val address2: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("firstname")
        val firstname: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("lastname")
        val lastname: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("zip")
        val zip: String?
)
