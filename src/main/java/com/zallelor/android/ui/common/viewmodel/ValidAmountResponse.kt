/*
 * Gson model for a response holding the allowed amount bounds: a maximum and a minimum, each with
 * its amount and currency kept as strings.
 */
package com.zallelor.android.ui.common.viewmodel

import com.google.gson.annotations.SerializedName

data class ValidAmountResponse(
    @SerializedName("maximumAmount")
    val maximumAmount: MaximumAmount,
    @SerializedName("minimumAmount")
    val minimumAmount: MinimumAmount
) {
    /**
     * MaximumAmount and MinimumAmount have the same fields but are separate types.
     */
    data class MaximumAmount(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String
    )

    data class MinimumAmount(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String
    )
}
