/*
 * Wraps a balance reply; Gson reads the card details from result.
 */
package com.zallelor.android.ui.cart.models

import com.google.gson.annotations.SerializedName

data class GiftCardBalanceResponse(
    @SerializedName("result")
    val result: GiftCardBalanceResponseResult
)
