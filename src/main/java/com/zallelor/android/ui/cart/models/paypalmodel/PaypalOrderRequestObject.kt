/*
 * Carries an action and order number, both reassignable after construction, plus a fixed Payment.
 */
package com.zallelor.android.ui.cart.models.paypalmodel

data class PaypalOrderRequestObject(
    var action: String,
    var order_no: String,
    val payment: Payment
)
