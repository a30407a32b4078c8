/*
 * Holds a redeemable dollar amount and its expiry date as mutable strings.
 */
package com.zallelor.android.ui.loyalty

data class RedeemDollarModel(
    var dollar: String,
    var expiryDate: String
)
