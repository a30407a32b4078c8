/*
 * Card data read from snake_case JSON that carries only a masked number and its last digits, plus
 * an expiry flag.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * The type property is read from the underscore-prefixed _type key rather than a key named type.
 */
data class PaymentCardResponse(
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("credit_card_expired")
    val creditCardExpired: Boolean,
    @SerializedName("expiration_month")
    val expirationMonth: Int,
    @SerializedName("expiration_year")
    val expirationYear: Int,
    @SerializedName("holder")
    val holder: String,
    @SerializedName("masked_number")
    val maskedNumber: String,
    @SerializedName("number_last_digits")
    val numberLastDigits: String,
    @SerializedName("_type")
    val type: String
)
