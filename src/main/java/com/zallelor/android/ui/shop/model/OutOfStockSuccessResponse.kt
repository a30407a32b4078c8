/*
 * Gson envelope whose "result" key holds one alert entry, or null.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class OutOfStockSuccessResponse(

    @SerializedName("result")
    val result: OOSSuccessValues? = null

)
