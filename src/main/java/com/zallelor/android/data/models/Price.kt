/*
 * Price data parsed from JSON: sales and list prices share the PDPSales shape, while min and max
 * give a price range.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.shop.model.PDPMaximumPrice
import com.zallelor.android.ui.shop.model.PDPMinimumPrice
import com.zallelor.android.ui.shop.model.PDPSales

/**
 * Every field has a default, so a key missing from the JSON stays null or empty.
 */
data class Price(
    @SerializedName("sales")
    val sales: PDPSales? = null,
    @SerializedName("list")
    val list: PDPSales? = null,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("min")
    val minimumPrice: PDPMinimumPrice? = null,
    @SerializedName("max")
    val maximumPrice: PDPMaximumPrice? = null
)
