package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

/** Body of POST cart for a gift card: the basket action ("ADD_ITEM") and the gift card with its recipient. */
data class AddToGiftCardRequest(
    @SerializedName("action") val action: String,
    @SerializedName("product") val product: GiftCardProduct
)
