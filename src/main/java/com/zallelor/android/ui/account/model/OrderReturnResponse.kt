/*
 * Gson wrapper that reads the order return payload from the JSON "result" key.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

data class OrderReturnResponse(
        @SerializedName("result")
        val result: OrderReturnResponseResult
)
