/*
 * Shapes the JSON body of an AfterPay checkout request under camelCase keys. It nests amount,
 * billing, consumer, item, merchant and shipping objects with shipping and tax amounts.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.checkout.models.ShippingAmount
import com.zallelor.android.ui.checkout.models.TaxAmount

/**
 * Only discounts is nullable, both the list and each element, so a request may send no list or
 * null entries.
 */
data class CheckoutAfterPayRequest(
    @SerializedName("amount")
    val amount: Amount,
    @SerializedName("billing")
    val billing: Billing,
    @SerializedName("consumer")
    val consumer: Consumer,
    @SerializedName("discounts")
    val discounts: List<Discount?>?,
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("merchant")
    val merchant: Merchant,
    @SerializedName("merchantReference")
    val merchantReference: String,
    @SerializedName("shipping")
    val shipping: Shipping,
    @SerializedName("shippingAmount")
    val shippingAmount: ShippingAmount,
    @SerializedName("taxAmount")
    val taxAmount: TaxAmount

)
