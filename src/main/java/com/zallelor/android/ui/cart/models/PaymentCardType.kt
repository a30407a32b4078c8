/*
 * Names the card brands that Gson reads from the JSON strings in the SerializedName tags, and
 * converts each brand to the matching CSCardType. UNKNOWN has no JSON name and is the fallback of
 * fromValue.
 */
package com.zallelor.android.ui.cart.models

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.cybersourcepaymentsrequestmodel.CSCardType

enum class PaymentCardType {
    @SerializedName("Visa")                                     VISA,
    @SerializedName("Master Card")                              MASTERCARD,
    @SerializedName("Amex")                                     AMERICAN_EXPRESS,
    @SerializedName("Discover")                                 DISCOVER,
    UNKNOWN;

    /**
     * The when covers every constant, so adding a constant fails to compile until it gets a branch
     * here.
     */
    fun getCybersourceType(): CSCardType {
        return when (this) {
            UNKNOWN -> CSCardType.UNKNOWN
            VISA -> CSCardType.VISA
            MASTERCARD -> CSCardType.MASTERCARD
            AMERICAN_EXPRESS -> CSCardType.AMERICAN_EXPRESS
            DISCOVER -> CSCardType.DISCOVER
        }
    }

    companion object {
        /**
         * Matches the same strings as the SerializedName tags, exactly and case-sensitively, so
         * "visa" or "Mastercard" gives UNKNOWN.
         */
        fun fromValue(value: String): PaymentCardType {
            return when (value) {
                "Visa" -> VISA
                "Master Card" -> MASTERCARD
                "Amex" -> AMERICAN_EXPRESS
                "Discover" -> DISCOVER
                else -> UNKNOWN
            }
        }
    }
}
