/*
 * Groups the billing address, Google token and payment method id, each written by Gson under its
 * snake_case key.
 */
package com.zallelor.android.data.models.googlepaymodel

import com.google.gson.annotations.SerializedName

data class GooglePaymentInformation(
    @SerializedName("billing_address")
    val googlePayBillingAddress: GooglePayBillingAddress,
    @SerializedName("google_token")
    val googleToken: GoogleToken,
    @SerializedName("payment_method_id")
    val paymentMethodId: String
)
