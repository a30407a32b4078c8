/*
 * Carries the offer id and quantity for a sweepstakes purchase; either may be null.
 */
package com.zallelor.android.ui.loyalty.model

data class PurchaseSweepstakesRequest(
    val offer_id: String?,
    val quantity: Int?
)
