/*
 * Top-level token request body combining the card number, card details and billing address.
 */
package com.zallelor.android.data.models.cybersourcetokenrequestmodel

import com.google.gson.annotations.SerializedName

/**
 * All three parts must be supplied.
 */
data class CybersourceTokenRequest(
    @SerializedName("instrumentIdentifier")
    val instrumentIdentifier: InstrumentIdentifier,
    @SerializedName("card")
    val card: Card,
    @SerializedName("billTo")
    val billTo: BillTo
)
