/*
 * Wraps the payment information so that Gson nests it under a payment_information key.
 */
package com.zallelor.android.data.models.googlepaymodel

import com.google.gson.annotations.SerializedName

data class GooglePayment(
    @SerializedName("payment_information")
    val googlePaymentInformation: GooglePaymentInformation
)
