/*
 * Card types with Gson wire codes, each mapped to a fixed pre-authorization amount string.
 */
package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

import com.google.gson.annotations.SerializedName

enum class CSCardType {
    @SerializedName("001") VISA,
    @SerializedName("002") MASTERCARD,
    @SerializedName("003") AMERICAN_EXPRESS,
    @SerializedName("004") DISCOVER,
    /**
     * UNKNOWN has no SerializedName, so Gson writes its constant name instead.
     */
    UNKNOWN;

    fun getPreAuthorizationAmount() =
        when (this) {
            VISA, MASTERCARD, UNKNOWN -> "0.00"
            AMERICAN_EXPRESS, DISCOVER -> "1.00"
        }
}
