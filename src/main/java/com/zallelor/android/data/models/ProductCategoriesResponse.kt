/*
 * Top-level response that wraps the shop_by_category list of ShopByCategory entries.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class ProductCategoriesResponse(
    @SerializedName("shop_by_category")
    val shopByCategory: List<ShopByCategory>
)
