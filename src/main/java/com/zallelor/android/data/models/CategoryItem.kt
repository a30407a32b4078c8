/*
 * Holds one product from a JSON category listing. Gson matches each annotated property to its
 * snake_case key, and each unannotated one (brand, colors, id, name, sku, url) to its own name.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Price and product colour count stay text as received; only daysOldCount and id are typed as Int.
 */
data class CategoryItem(
    val brand: String,
    @SerializedName("category_names")
    val categoryNames: List<String>,

    @SerializedName("children_category_ids")
    val childrenCategoryIds: List<String>,

    @SerializedName("color_swatch")
    val colorSwatch: List<ColorSwatch>,
    val colors: List<String>,

    @SerializedName("days_old_count")
    val daysOldCount: Int,

    @SerializedName("price")
    val price: String,

    val id: Int,

    @SerializedName("image_url")
    val imageUrl: String,

    val name: String,

    @SerializedName("pricefacet_label")
    val pricefacetLabel: String,

    @SerializedName("prod_color_count")
    val prodColorCount: String,

    @SerializedName("sizes_adult")
    val sizesAdult: List<String>,
    val sku: String,
    val url: String,

    @SerializedName("webwidth_flag")
    val webwidthFlag: String
)
