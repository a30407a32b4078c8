/*
 * Holds a catalog category parsed by Gson, mapping snake_case keys to camelCase properties.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only pageDescription and originalAlternativeUrl may be null; parentCategoryName is the only var,
 * so it can change after parsing.
 */
data class Category(
    val categories: List<SubCategory>,
    val id: String,
    val image: String,
    val name: String,
    @SerializedName("page_description")
    val pageDescription: String? = null,
    @SerializedName("page_keywords")
    val pageKeywords: String,
    @SerializedName("page_title")
    val pageTitle: String,
    @SerializedName("parent_category_id")
    val parentCategoryId: String,
    @SerializedName("c_originalAlternativeUrl")
    val originalAlternativeUrl: String? = null,
    var parentCategoryName: String
)
