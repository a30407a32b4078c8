/*
 * Card expiry and type, kept as strings read from JSON.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters let Gson leave missing keys empty.
 */
data class Card(
    @SerializedName("expirationYear")
    val expirationYear: String = "",

    @SerializedName("expirationMonth")
    val expirationMonth: String = "",

    @SerializedName("type")
    val type: String = ""

)
