/*
 * Describes one titled product carousel for Gson: its id, the ProductData list it shows, and flags
 * for text and prices.
 */
package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.DiscoverBannerInterruptorDeepLink

/**
 * categoryID defaults to empty and prices defaults to false but stays nullable; deepLink has no
 * default.
 */
data class ProductSlider(
    @SerializedName("id") val id: String,
    @SerializedName("productData") val productData: List<ProductData>,
    @SerializedName("showText") val showText: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("categoryID") val categoryID: String = "",
    @SerializedName("prices") val prices: Boolean? = false,
    @SerializedName("deepLink") val deepLink: DiscoverBannerInterruptorDeepLink?,
)
