/*
 * Joins payment information with a billing address; neither part may be null.
 */
package com.zallelor.android.ui.cart.models.paypalmodel

data class Payment(
    val payment_information: PaymentInformation,
    val billing_address: BillingAddress
)
