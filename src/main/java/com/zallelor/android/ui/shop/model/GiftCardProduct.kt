/*
 * One gift card order line mapped to snake_case JSON keys: product id, quantity, sender and
 * recipient names, recipient email and message.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

class GiftCardProduct(
    @SerializedName("product_id")
    val productID: String = "",
    @SerializedName("quantity")
    val quantity: Int? = 0,
    @SerializedName("your_name")
    val yourName: String? = "",
    @SerializedName("recipient_name")
    val recipientName: String? = "",
    @SerializedName("recipient_email")
    val recipientEmail: String? = "",
    @SerializedName("message")
    val message: String? = ""
)
