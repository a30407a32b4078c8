/*
 * The body Gson writes for a cart update on a product.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.cart.models.Product

/**
 * action and basketId default to empty strings; basketId is sent as "basket_id".
 */
data class UpdateRequest (
    @SerializedName("product")

    val product: Product,
    @SerializedName("action")

    val action: String = "",
    @SerializedName("basket_id")

    val basketId: String = ""

)
