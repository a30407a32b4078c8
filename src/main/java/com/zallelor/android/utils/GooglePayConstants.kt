/*
 * Fixed values for building Google Pay requests: card networks, authentication methods, shipping
 * countries, gateway tokenisation parameters, currency and country.
 */
package com.zallelor.android.utils

/**
 * Constants used when setting up Google Pay requests.
 */
object GooglePayConstants {
    val SUPPORTED_NETWORKS = listOf(
            "AMEX",
            "DISCOVER",
            "JCB",
            "MASTERCARD",
            "VISA"
    )

    val SUPPORTED_METHODS = listOf(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS"
    )

    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")
    private const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "cybersource"

    /**
     * Key-value pairs sent as the gateway tokenisation parameters, naming the gateway and its
     * merchant id.
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
            "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
            "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID"
    )

    const val CURRENCY_CODE = "USD"
    const val COUNTRY_CODE = "US"
}
