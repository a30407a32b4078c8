package com.zallelor.android.utils

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Contains helper static methods for dealing with the Payments API.
 */
object PaymentsUtil {

    // The allowed card networks of payment.
    private val allowedCardNetworks = JSONArray(GooglePayConstants.SUPPORTED_NETWORKS)

    // The supported authentication type as per [CardParameters.allowedAuthMethods].
    private val allowedCardAuthMethods = JSONArray(GooglePayConstants.SUPPORTED_METHODS)

    // Defines the parameters to be used for payment tokenization.
    private val gatewayTokenizationSpecification: JSONObject
        get() {
            // Thrown as a RuntimeException, not a JSONException, so the catch in
            // getPaymentDataRequest does not turn it into null; it reaches the caller.
            if (GooglePayConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS.isEmpty()) {
                throw RuntimeException(
                    "Please edit the Constants.java file to add gateway name and other" + " parameters your processor requires"
                )
            }
            return JSONObject().apply {
                put("type", "PAYMENT_GATEWAY")
                put("parameters", JSONObject(GooglePayConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS))
            }
        }

    /**
     * An object describing information requested in a Google Pay payment sheet
     *
     * @return Card requirements.
     */
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            val parameters = JSONObject()
            parameters.put("allowedAuthMethods", allowedCardAuthMethods)
            parameters.put("allowedCardNetworks", allowedCardNetworks)
            // Optionally, you can add billing address/phone number associated with a CARD payment method.
            parameters.put("billingAddressRequired", true)

            val billingAddressParameters = JSONObject()
            billingAddressParameters.put("format", "FULL")

            parameters.put("billingAddressParameters", billingAddressParameters)
            put("type", "CARD")
            put("parameters", parameters)
        }
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     * @return a [PaymentMethod] describing the accepted card networks
     */
    private fun cardPaymentMethod(): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        // Only the full payment request carries the tokenization spec; isReadyToPayRequest uses
        // baseCardPaymentMethod alone, so the readiness check never reads the gateway parameters
        // and cannot hit that exception.
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification)
        return cardPaymentMethod
    }

    /**
     * Determine the user's ability to pay with a payment method.
     */
    fun isReadyToPayRequest(): JSONObject? {
        return try {
            // Copies the shared baseRequest through toString, so the put below changes only this
            // copy and the template keeps just the two version fields.
            JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Information about the merchant requesting payment information
     *
     * @return Information about the merchant.
     */
    private fun getMerchantInfo(): JSONObject {
        return JSONObject().put(
            "merchantId",
            "YOUR_MERCHANT_ID"
        )
            .put("merchantName", "Example Store")
    }

    /**
     * Creates an instance of [PaymentsClient] for use in an [Activity].
     *
     * @param activity is the caller's activity.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(if (ZallelorConfig.GOOGLE_PAY_PRODUCTION_ENVIRONMENT) WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST)
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Information about the requested payment.
     *
     * @param price A price formatted as a string as Decimal with no currency symbol
     * @return information about the requested payment.
     */
    private fun getTransactionInfo(price: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            // FINAL with COMPLETE_IMMEDIATE_PURCHASE makes the total shown in the sheet the amount
            // charged, so price must already be the final total.
            put("totalPriceStatus", "FINAL")
            put("countryCode", "US")
            put("currencyCode", "USD")
            put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")
        }
    }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay.
     *
     * @return API version and payment methods supported by the app.
     */
    private val baseRequest: JSONObject = JSONObject().apply {
            put("apiVersion", 2)
            put("apiVersionMinor", 0)
        }

    /**
     * Creates an instance of [PaymentDataRequest] for the requested payment.
     *
     * @param price is the cost of the transaction formatted as a string as Decimal with
     * no currency symbol.
     * @return `null` or a `PaymentDataRequest` JSONObject.
     */
    fun getPaymentDataRequest(price: String): JSONObject? {
        return try {
            // Each call builds a new object from the template, so requests for different prices
            // share no state.
            JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
                put("transactionInfo", getTransactionInfo(price))
                put("merchantInfo", getMerchantInfo())
                // Shipping address and phone are required on the full request only, not on the
                // readiness check.
                put("shippingAddressRequired", true)
                put(
                    "shippingAddressParameters",
                    JSONObject().apply {
                        put("phoneNumberRequired", true)
                        put(
                            "allowedCountryCodes",
                            JSONArray(GooglePayConstants.SHIPPING_SUPPORTED_COUNTRIES)
                        )
                    }
                )
            }
        } catch (e: JSONException) {
            null
        }
    }
}
