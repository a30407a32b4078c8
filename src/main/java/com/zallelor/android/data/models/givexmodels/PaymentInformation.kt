/*
 * Carries the payment method id plus the Givex card number and PIN, each defaulting to empty.
 */
package com.zallelor.android.data.models.givexmodels

import com.google.gson.annotations.SerializedName

data class PaymentInformation(
    @SerializedName("payment_method_id")
    val paymentMethodId: String = "",
    @SerializedName("c_givexCardPin")
    val cGivexCardPin: String = "",
    @SerializedName("c_givexCardNumber")
    val cGivexCardNumber: String = ""
)
