/*
 * Holds one item of an order as decoded from JSON by Gson. It combines gift card details
 * (recipient, sender, card number, pin, message, amount) with the usual order line fields such as
 * SKU, prices, taxes, status and permission flags. Each property carries a SerializedName
 * annotation, so Gson reads its value from the named JSON key rather than from the Kotlin property
 * name. Nested itemtaxes entries are decoded into Itemtaxes objects. The class has no logic, and
 * callers only read its immutable values.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * No constructor parameter has a default, so Gson cannot call a no-argument constructor and
 * instead allocates the object without running one. A key absent from the JSON therefore leaves a
 * String or List property null, and a numeric or Boolean one at 0 or false, despite the non-null
 * types. Renaming a property does not change decoding, but the annotation strings must match the
 * server keys exactly, for example "adminRevokable" for adminRevocable.
 */
data class CreditedGiftCardItems(
    @SerializedName("skutype")
    val skuType: String,
    @SerializedName("webwidth")
    val webWidth: String,
    @SerializedName("productname")
    val productName: String,
    @SerializedName("shipdate")
    val shipDate: Long,
    @SerializedName("giftcard_recipient_name")
    val giftCard_recipient_name: String,
    @SerializedName("giftcard_recipient_email")
    val giftCard_recipient_email: String,
    @SerializedName("giftcard_sender_name")
    val giftCard_sender_name: String,
    @SerializedName("giftcard_cardnum")
    val giftCard_cardNum: String,
    @SerializedName("giftcard_pin")
    val giftCard_pin: Int,
    @SerializedName("giftcard_msg")
    val giftCard_msg: String,
    @SerializedName("giftcard_amount")
    val giftCard_amount: Double,
    @SerializedName("appCancellable")
    val appCancellable: Boolean,
    @SerializedName("adminEditable")
    val adminEditable: Boolean,
    @SerializedName("adminReturnable")
    val adminReturnable: Boolean,
    @SerializedName("adminRevokable")
    val adminRevocable: Boolean,
    @SerializedName("adminRevoked")
    val adminRevoked: Boolean,
    @SerializedName("appReturnable")
    val appReturnable: Boolean,
    @SerializedName("isCreditedPoints")
    val isCreditedPoints: Boolean,
    @SerializedName("itemtaxes")
    val itemtaxes: List<Itemtaxes>,
    @SerializedName("isCustomerReturnable")
    val isCustomerReturnable: Boolean,
    @SerializedName("isCustomerCancellable")
    val isCustomerCancellable: Boolean,
    @SerializedName("item_issue_creditinvoice")
    val item_issue_creditInvoice: Boolean,
    @SerializedName("isShoes")
    val isShoes: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("orderid")
    val orderId: String,
    @SerializedName("skunumber")
    val skuNumber: String,
    @SerializedName("skuvalue")
    val skuValue: Int,
    @SerializedName("unitprice")
    val unitPrice: Double,
    @SerializedName("regularunitprice")
    val regularUnitPrice: Double,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("stylecode")
    val styleCode: String,
    @SerializedName("colorcode")
    val colorCode: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("itemtype")
    val itemType: String,
    @SerializedName("orderstatus")
    val orderStatus: String,
    @SerializedName("quantityprice")
    val quantityPrice: Double,
    @SerializedName("itemdiscountamount")
    val itemDiscountAmount: Double,
    @SerializedName("itemtax")
    val itemTax: Double,
    @SerializedName("itemtotalprice")
    val itemTotalPrice: Double,
    @SerializedName("itemshippingcost")
    val itemShippingCost: Double,
    @SerializedName("categorydiscountamount")
    val categoryDiscountAmount: Double,
    @SerializedName("refundamount")
    val refundAmount: Double,
    @SerializedName("creditamount")
    val creditAmount: Double,
    @SerializedName("divisioncode")
    val divisionCode: String
)
