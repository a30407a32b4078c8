/*
 * Gson fills the sales and list prices, and either may be null.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPMaximumPrice(
    @SerializedName("sales")
    val sales: PDPSales?,
    @SerializedName("list")
    val list: PDPSales?
)
