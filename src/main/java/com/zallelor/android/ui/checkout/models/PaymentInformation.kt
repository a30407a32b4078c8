/*
 * Bundles a payment's card, billing address and charge details for Gson; the card and billing
 * address have no defaults and may be null, while every other field defaults to empty, zero or
 * false.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.cart.models.BillingAddress

data class PaymentInformation(
    @SerializedName("payment_card")
    val paymentCard: PaymentCard?,
    @SerializedName("payment_method_id")
    val paymentMethodId: String = "",
    @SerializedName("billing_address")
    val billingAddress: BillingAddress?,
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("c_apToken")
    val cApToken: String = "",
    @SerializedName("default")
    val default: Boolean = false
)
