/*
 * Bundles an amount, a payment method id and a BillingAddress for Gson, with property names
 * matching their snake_case keys.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.BillingAddress

data class PaymentInformation(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("payment_method_id")
    val payment_method_id: String,
    @SerializedName("billing_address")
    val billing_address: BillingAddress
)
