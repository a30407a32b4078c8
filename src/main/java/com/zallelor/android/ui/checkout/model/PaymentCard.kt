/*
 * Card details mapped to snake_case JSON keys through Gson, with a nullable token and defaults for
 * the security code and save flag.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults apply when Kotlin code builds the object; a Gson-parsed instance takes these fields
 * from the JSON instead.
 */
data class PaymentCard(
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("credit_card_token")
    val creditCardToken: String?,
    @SerializedName("expiration_month")
    val expirationMonth: Int,
    @SerializedName("expiration_year")
    val expirationYear: Int,
    @SerializedName("holder")
    val holder: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("security_code")
    val securityCode: String ="",
    @SerializedName("save_payment")
    val savePayment: Boolean = false
)
