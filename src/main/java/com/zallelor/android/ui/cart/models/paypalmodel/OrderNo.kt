/*
 * Pairs an order number with a message; both are required non-null strings.
 */
package com.zallelor.android.ui.cart.models.paypalmodel

data class OrderNo(
    val message: String,
    val order_no: String
)
