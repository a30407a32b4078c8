/*
 * Balance reply with a result code, a certificate balance and an untyped error message that
 * defaults to null.
 */
package com.zallelor.android.ui.cart.models

import com.google.gson.annotations.SerializedName

data class GiftCardBalanceResponseResultDMAO(
    @SerializedName("result_code")
    val resultCode: String,
    @SerializedName("error_message")
    val errorMessage: Any? = null,
    @SerializedName("certificate_balance")
    val certificateBalance: Double
)
