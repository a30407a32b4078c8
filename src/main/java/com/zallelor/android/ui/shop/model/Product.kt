/*
 * Describes one product entry with its quantity, size, color and width; Gson reads productId from
 * the product_id key, and unset fields default to 0 or an empty string.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class Product(

    @SerializedName("quantity")
    val quantity: Int = 0,

    @SerializedName("size")
    val size: String? = "",

    @SerializedName("color")
    val color: String? = "",

    @SerializedName("product_id")
    val productId: String? = "",

    @SerializedName("width")
    val width: String? = ""
)
