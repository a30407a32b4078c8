/*
 * One option value for a product, read with Gson.
 */
package com.zallelor.android.data.models

/**
 * The JSON keys match the property names; isSelected is mutable and starts false.
 */
data class Value(
    val name: String? = null,
    val orderable: Boolean? = null,
    var isSelected: Boolean? = false,
    val value: String? = null,
    val image_url: String? = null,
    val price: String? = null,
    val colors: List<String> ? = null,
    val images: List<Image>? = null
)
