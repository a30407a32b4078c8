package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Properties bind to the annotated JSON keys.
 */
data class Item(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("pageUrl")
    val pageUrl: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("sku")
    val sku: String
)
