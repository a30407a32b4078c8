/*
 * Gson-mapped product slider: a titled list of product items with an optional category, deep link,
 * and flags for showing text and prices.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Each serialized JSON key matches its property name.
 */
data class ProductSlider(
    @SerializedName("showText")
    val showText: Boolean = false,
    @SerializedName("productData")
    val productData: List<ProductDataItem>? = null,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("categoryID")
    val categoryID: String? = "",
    @SerializedName("prices")
    val prices: Boolean? = false,
    @SerializedName("deepLink")
    val deepLink: DiscoverBannerInterruptorDeepLink?
)
