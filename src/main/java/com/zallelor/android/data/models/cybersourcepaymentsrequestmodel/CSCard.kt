/*
 * Pairs a card's security code with its card type for JSON serialization.
 */
package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

import com.google.gson.annotations.SerializedName

data class CSCard(
    @SerializedName("securityCode")
    val securityCode: String,
    @SerializedName("type")
    val type: CSCardType
)
