/*
 * Gson-mapped body for adding a payment instrument with its billing address and default flag.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class AddPaymentRequest(
    @SerializedName("billing_address")
    val billingAddress: BillingAddressPayment,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("payment_card")
    val paymentCard: PaymentCard?,
    @SerializedName("payment_method_id")
    val paymentMethodId: String
)
