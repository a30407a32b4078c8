/*
 * Holds one cart line's quantity and its item and product identifiers, named for Gson by their
 * JSON keys.
 */
package com.zallelor.android.ui.cart.models

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("item_id")
    val itemId: String? = "",
    @SerializedName("product_id")
    val productId: String? = ""
)
