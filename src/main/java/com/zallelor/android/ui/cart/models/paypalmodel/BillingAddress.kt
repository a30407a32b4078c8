/*
 * Holds a billing address as nullable strings, so any part may be left unset, and compares
 * instances by value.
 */
package com.zallelor.android.ui.cart.models.paypalmodel

data class BillingAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val country_code: String?,
    val first_name: String?,
    val last_name: String?,
    val phone: String?,
    val postal_code: String?,
    val state_code: String?
)
