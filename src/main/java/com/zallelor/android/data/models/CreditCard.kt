/*
 * Holds card number, expiry month, year and CVV as mutable strings.
 */
package com.zallelor.android.data.models

data class CreditCard(
    var number: String,
    var expiryMonth: String,
    var expiryYear: String,
    var cvv: String
)
