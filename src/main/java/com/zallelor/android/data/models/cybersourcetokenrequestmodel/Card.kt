/*
 * Card expiry and type for a token request; the card number travels separately in CardData.
 */
package com.zallelor.android.data.models.cybersourcetokenrequestmodel

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("expirationYear")
    val expirationYear: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("expirationMonth")
    val expirationMonth: String = ""
)
