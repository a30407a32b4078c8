/*
 * Carries one PayPal payment record; amount and the payer, transaction and payment method IDs are
 * required, while the other fields default to empty strings or false.
 */
package com.zallelor.android.ui.cart.models.paypalmodel

data class PaypalPayment(
    val amount: Double,
    val c_paypalPayerID: String,
    val c_paypalTransactionID: String,
    val payment_method_id: String,
    val c_paypalPaymentStatus: String = "",
    val c_paypalToken: String = "",
    val c_captureId: String = "",
    val c_paypalAck: String = "",
    val c_paypalBillingAgreement: Boolean = false,
    val c_paypalCorrelationId: String = ""
)
