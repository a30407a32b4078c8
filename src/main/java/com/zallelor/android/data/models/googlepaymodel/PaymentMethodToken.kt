/*
 * Holds the token string and its tokenizationType, serialized under these exact camelCase names.
 */
package com.zallelor.android.data.models.googlepaymodel

data class PaymentMethodToken(
    val token: String, val tokenizationType: String
)
