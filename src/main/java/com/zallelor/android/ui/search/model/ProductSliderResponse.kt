/*
 * Wraps one page response: an orderID list of strings and an optional list of ProductSlider
 * entries.
 */
package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

/**
 * pageName is typed Any, so its shape follows whatever the JSON holds.
 */
data class ProductSliderResponse(
    @SerializedName("id") val id: String,
    @SerializedName("orderID") val orderID: List<String>,
    @SerializedName("pageName") val pageName: Any,
    @SerializedName("productSlider") val productSlider: List<ProductSlider>?,
)
