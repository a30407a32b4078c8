/*
 * Holds the cancel and confirm redirect URLs, which Gson reads from keys of the same names.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class Merchant(
    @SerializedName("redirectCancelUrl")
    val redirectCancelUrl: String,
    @SerializedName("redirectConfirmUrl")
    val redirectConfirmUrl: String
)
