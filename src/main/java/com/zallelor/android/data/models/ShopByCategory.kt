/*
 * Describes a category page read by Gson: child categories, plus page title, keywords and
 * description mapped from snake_case JSON keys.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * The image field is typed Any, so Gson keeps whatever JSON value arrives in its generic form.
 */
data class ShopByCategory(
    val categories: List<Category>,
    val id: String,
    val image: Any,
    val name: String,
    @SerializedName("page_description")
    val pageDescription: String? = null,
    @SerializedName("page_keywords")
    val pageKeywords: String,
    @SerializedName("page_title")
    val pageTitle: String,
    @SerializedName("parent_category_id")
    val parentCategoryId: String
)
