/*
 * Holds only the card number, nested under the instrument identifier.
 */
package com.zallelor.android.data.models.cybersourcetokenrequestmodel

import com.google.gson.annotations.SerializedName

data class CardData(
    @SerializedName("number")
    val number: String = ""
)
