package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

/** Body of POST cart: the basket action ("ADD_ITEM") and the product variant with its quantity. */
data class AddToCartRequest(
    @SerializedName("action") val action: String,
    @SerializedName("product") val product: Product
)
