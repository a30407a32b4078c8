/*
 * Same shape as the maximum price, with nullable sales and list prices.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPMinimumPrice(
    @SerializedName("sales")
    val sales: PDPSales?,
    @SerializedName("list")
    val list: PDPSales?
)
