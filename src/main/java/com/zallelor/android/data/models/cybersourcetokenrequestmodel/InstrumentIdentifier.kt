/*
 * Wraps CardData so the number serializes as card.number in JSON.
 */
package com.zallelor.android.data.models.cybersourcetokenrequestmodel

import com.google.gson.annotations.SerializedName

data class InstrumentIdentifier(
    @SerializedName("card")
    val card: CardData
)
