/*
 * Groups product sliders under one id and category; the JSON key productSlider fills
 * productSliderList, which may be null.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class ProductSliderCollection(
    @SerializedName("id")
    val id: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("productSlider")
    val productSliderList: List<ProductSlider>?
)
