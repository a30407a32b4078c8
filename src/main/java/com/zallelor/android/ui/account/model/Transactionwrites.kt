/*
 * Holds one payment transaction record as Gson maps it from JSON keys, keeping the card type,
 * account number, references and provider token as strings.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * voidable is a Boolean but voided is a String, so the two flags are read differently; the amount
 * is a Double.
 */
data class Transactionwrites(
@SerializedName("id")
val id: Int,

@SerializedName("transactiontype")
val transactionType: String,

@SerializedName("transactionamount")
val transactionAmount: Double,

@SerializedName("cctype")
val creditCardType: String,

@SerializedName("accountnumber")
val accountNumber: String,

@SerializedName("serverreferencenum")
val serverReferenceNum: String,

@SerializedName("providertoken")
val providerToken: String,

@SerializedName("voidable")
val voidable: Boolean,

@SerializedName("voided")
val voided: String

)
