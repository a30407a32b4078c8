/*
 * Category items with two counts; value has no SerializedName, so Gson reads the JSON key value.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("n_item")
    val nItem: Int,
    @SerializedName("total_item")
    val totalItem: Int,
    val value: List<CategoryItem>
)
