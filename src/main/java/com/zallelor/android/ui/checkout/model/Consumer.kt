/*
 * Carries the buyer's email, given names, phone number and surname as the consumer block of
 * CheckoutAfterPayRequest.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class Consumer(
    @SerializedName("email")
    val email: String,
    @SerializedName("givenNames")
    val givenNames: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("surname")
    val surname: String
)
