/*
 * Holds one product as Gson reads it from JSON, mapping keys such as image_url onto camelCase
 * Kotlin properties.
 */
package com.zallelor.android.ui.search.model

import com.google.gson.annotations.SerializedName

/**
 * Color count and all three prices arrive as strings; the three prices are optional and default to
 * null.
 */
data class ProductData(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("prod_color_count") val prodColorCount: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("price") val price: String? = null,
    @SerializedName("listPrice") val listPrice: String? = null,
    @SerializedName("priceMax") val priceMax: String? = null,
)
