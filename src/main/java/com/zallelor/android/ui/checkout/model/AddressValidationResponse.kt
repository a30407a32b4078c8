/*
 * Holds validation results under the JSON "result" key; the list is nullable.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class AddressValidationResponse(
    @SerializedName("result")
    val result: List<AddressValidationResult>?
)
