/*
 * Token payload with no @SerializedName, so its keys stay camelCase: cardInfo, email,
 * paymentMethodToken.
 */
package com.zallelor.android.data.models.googlepaymodel

data class GoogleToken(
    val cardInfo: GoogleCardInfo,
    val email: String,
    val paymentMethodToken: PaymentMethodToken
)
