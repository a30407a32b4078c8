/*
 * Nests PaymentInformation under the payment_information JSON key and gives it no default.
 */
package com.zallelor.android.data.models.givexmodels

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("payment_information")
    val paymentInformation: PaymentInformation
)
