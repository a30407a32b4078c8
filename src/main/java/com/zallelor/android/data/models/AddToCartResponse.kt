/*
 * Describes the basket returned after adding to cart, as Gson maps it from JSON keys: item,
 * shipment and payment lists, totals, timestamps, status and error text, and a pickup flag read
 * from the c_isBopisBasket key.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.cart.models.CustomerInfo
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.cart.models.ShipmentsItem
import com.zallelor.android.ui.cart.models.ShippingItemsItem

/**
 * The nullable lists, productTotal and isPickupBasket can be null, so callers must check them;
 * shipments defaults to null, but the other lists and customerInfo have no default and must be
 * passed when the class is built in code.
 */
data class AddToCartResponse (
    @SerializedName("product_items") val productItems: List<ProductItemsItem>?,
    @SerializedName("shipping_items") val shippingItems: List<ShippingItemsItem>?,
    @SerializedName("basket_id") val basketId: String = "",
    @SerializedName("currency") val currency: String = "",
    @SerializedName("customer_info") val customerInfo: CustomerInfo,
    @SerializedName("product_sub_total") val productSubTotal: Double = 0.0,
    @SerializedName("creation_date") val creationDate: String = "",
    @SerializedName("channel_type") val channelType: String = "",
    @SerializedName("last_modified") val lastModified: String = "",
    @SerializedName("product_total") val productTotal: Double? = 0.0,
    @SerializedName("shipments") val shipments: List<ShipmentsItem>? = null,
    @SerializedName("taxation") val taxation: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("error") val error: String = "",
    @SerializedName("payment_instruments") val paymentInstruments: List<PaymentIntrument>?,
    @SerializedName("c_isBopisBasket") val isPickupBasket: Boolean? = false,
)
