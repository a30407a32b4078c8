/*
 * Carries one payment card's data, which Gson maps to and from the snake_case JSON keys given in
 * each SerializedName.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

/**
 * Only securityCode is var, so it can be changed after the card is built.
 */
data class PaymentCard(

    @SerializedName("number")
    val number: String? = "",
    @SerializedName("expiration_year")
    val expirationYear: Int? = 0,
    @SerializedName("credit_card_token")
    val creditCardToken: String? = "",
    @SerializedName("security_code")
    var securityCode: String? = "",
    @SerializedName("expiration_month")
    val expirationMonth: Int? = 0,
    @SerializedName("holder")
    val holder: String? = "",
    @SerializedName("card_type")
    val cardType: String? = ""
)
