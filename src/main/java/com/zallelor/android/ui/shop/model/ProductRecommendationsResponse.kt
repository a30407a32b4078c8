/*
 * Gson-mapped response tying a product id to its recommendations; both fields have defaults when
 * absent.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class ProductRecommendationsResponse(
    @SerializedName("product_id")
    val productId: String = "",
    @SerializedName("recommendations")
    val recommendations: ProductRecommendations? = null
)
