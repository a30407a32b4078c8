/*
 * Holds a recommendation block read by Gson: an id, a title, two flags, a category id and optional
 * product items; every field has a default, so it can also be built without arguments.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.ProductDataItem

data class ProductRecommendations(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("showText")
    val showText: Boolean = false,

    @SerializedName("prices")
    val prices: Boolean? = false,

    @SerializedName("categoryID")
    val categoryID: String? = "",

    @SerializedName("productData")
    val productData: List<ProductDataItem>? = null
)
