/*
 * Gson maps each lowercase JSON key to a camel-case property through SerializedName. Creation and
 * expiration arrive both as Long values and as separate strings, which Gson fills independently
 * without checking that they agree.
 */
package com.zallelor.android.ui.loyalty.model

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("app")
    val app: String,
    @SerializedName("cardnum")
    val cardNum: String,
    @SerializedName("createdate")
    val createDate: Long,
    @SerializedName("createdateStr")
    val createDateStr: String,
    @SerializedName("expiration")
    val expiration: Long,
    @SerializedName("expirationStr")
    val expirationStr: String,
    @SerializedName("expired")
    val expired: Boolean,
    @SerializedName("imageStr")
    val imageStr: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("used")
    val used: Boolean
)
