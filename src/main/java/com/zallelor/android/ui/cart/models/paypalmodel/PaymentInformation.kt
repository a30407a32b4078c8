/*
 * Holds a payment method id and PaypalPayment details, either of which may be null.
 */
package com.zallelor.android.ui.cart.models.paypalmodel

data class PaymentInformation(
    val payment_method_id: String?,
    val paypal_payment: PaypalPayment?
)
