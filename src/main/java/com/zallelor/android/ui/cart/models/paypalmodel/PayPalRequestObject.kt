/*
 * Bundles a basket id with Shipping and Payment details into one immutable value.
 */
package com.zallelor.android.ui.cart.models.paypalmodel

import com.zallelor.android.data.Shipping

data class PayPalRequestObject(
    val basket_id: String,
    val shipping: Shipping,
    val payment: Payment
)
