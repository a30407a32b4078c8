/*
 * Holds one order's details as read from JSON by Gson, with each property mapped through
 * @SerializedName to a key of the same spelling, so renaming a Kotlin property does not change the
 * key it reads. The class has no methods of its own. Amounts are Double, IDs and codes are mostly
 * String, and flags are Boolean. Line items, transactions, payments, credited gift card items and
 * comments come in as lists. Pickup details are a nested object. Callers read the values straight
 * from the properties.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * Six properties have no default: gcpaymentamount, totalaftergcpaymentamount, isPayrollOrder,
 * isAfterpayOrder, discountamount and ordertimestamp. Kotlin code that builds this class must pass
 * all six, and the rest fall back to null. Because not every parameter has a default, Kotlin
 * creates no no-argument constructor, so Gson allocates instances without running the constructor.
 * The = null defaults and Kotlin's null checks are then skipped. A missing key leaves its field at
 * the JVM default: null for the nullable ones, 0.0, 0L or false for the six non-null ones. A JSON
 * null gives the same result.
 */
data class PurchaseOrderDetailsResult(
    @SerializedName("crmecode")
    val crmecode: String? = null,
    @SerializedName("crmcardnum")
    val crmcardnum: String? = null,
    @SerializedName("subtotal")
    val subtotal: Double? = null,
    @SerializedName("total")
    val total: Double? = null,
    @SerializedName("gcpaymentamount")
    val gcpaymentamount: Double ,
    @SerializedName("totalaftergcpaymentamount")
    val totalaftergcpaymentamount: Double ,
    @SerializedName("billing_phone")
    val billing_phone: String?= null,
    @SerializedName("orderAppCancellable")
    val orderAppCancellable: Boolean?= null,
    @SerializedName("orderAdminEditable")
    val orderAdminEditable: Boolean? = null,
    @SerializedName("orderAdminReturnable")
    val orderAdminReturnable: Boolean? = null,
    @SerializedName("orderAdminDiscountable")
    val orderAdminDiscountable: Boolean? = null,
    @SerializedName("orderAdminRevokable")
    val orderAdminRevokable: Boolean? = null,
    @SerializedName("orderAdminRevoked")
    val orderAdminRevoked: Boolean? = null,
    @SerializedName("orderAdminVoidable")
    val orderAdminVoidable: Boolean? = null,
    @SerializedName("inReturnGracePeriod")
    val inReturnGracePeriod: Boolean? = null,
    @SerializedName("orderDisplayReturn")
    val orderDisplayReturn: Boolean? = null,
    @SerializedName("failedCCPayment")
    val failedCCPayment: Boolean? = null,
    @SerializedName("exchangeOrderIds")
    val exchangeOrderIds: String? = null,
    @SerializedName("orderitemwrites")
    val orderitemwrites: List<Orderitemwrites>? = null,
    @SerializedName("exchangedOrderItems")
    val exchangedOrderItems: String? = null,
    @SerializedName("creditedGiftCardItems")
    val creditedGiftCardItems: List<CreditedGiftCardItems>? = null,
    @SerializedName("transactionwrites")
    val transactionwrites: List<Transactionwrites>? = null,
    @SerializedName("ordercommentwrites")
    val ordercommentwrites: List<String>? = null,
    @SerializedName("paymentwrites")
    val paymentwrites: List<Paymentwrites>? = null,
    @SerializedName("hasShippedItems")
    val hasShippedItems: Boolean? = null,
    @SerializedName("hasGCRCItem")
    val hasGCRCItem: Boolean? = null,
    @SerializedName("hasInvoice")
    val hasInvoice: Boolean? = null,
    @SerializedName("hasNif")
    val hasNif: Boolean? = null,
    @SerializedName("requireNif")
    val requireNif: Boolean? = null,
    @SerializedName("isPayrollOrder")
    val isPayrollOrder: Boolean ,
    @SerializedName("isFreeOrder")
    val isFreeOrder: Boolean? = null,
    @SerializedName("orderAllowPartialCancel")
    val orderAllowPartialCancel: Boolean? = null,
    @SerializedName("numOfInstallments")
    val numOfInstallments: String? = null,
    @SerializedName("printOrderSummary")
    val printOrderSummary: Boolean? = null,
    @SerializedName("vatid")
    val vatid: String? = null,
    @SerializedName("isAfterpayOrder")
    val isAfterpayOrder: Boolean,
    @SerializedName("afterpayId")
    val afterpayId: String? = null,
    @SerializedName("orderid")
    val orderid: String? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("parentid")
    val parentid: String? = null,
    @SerializedName("storenum")
    val storenum: String? = null,
    @SerializedName("customerid")
    val customerid: Int? = null,
    @SerializedName("externaluserid")
    val externaluserid: String? = null,
    @SerializedName("emailaddress")
    val emailaddress: String? = null,
    @SerializedName("billing_fname")
    val billing_fname: String? = null,
    @SerializedName("billing_lname")
    val billing_lname: String? = null,
    @SerializedName("billing_address1")
    val billing_address1: String? = null,
    @SerializedName("billing_address2")
    val billing_address2: String? = null,
    @SerializedName("billing_city")
    val billing_city: String? = null,
    @SerializedName("billing_zip")
    val billing_zip: String? = null,
    @SerializedName("billing_state")
    val billing_state: String? = null,
    @SerializedName("billing_country")
    val billing_country: String? = null,
    @SerializedName("shipping_fname")
    val shipping_fname: String? = null,
    @SerializedName("shipping_lname")
    val shipping_lname: String? = null,
    @SerializedName("shipping_address1")
    val shipping_address1: String? = null,
    @SerializedName("shipping_address2")
    val shipping_address2: String? = null,
    @SerializedName("shipping_city")
    val shipping_city: String? = null,
    @SerializedName("shipping_zip")
    val shipping_zip: String? = null,
    @SerializedName("shipping_state")
    val shipping_state: String? = null,
    @SerializedName("shipping_country")
    val shipping_country: String? = null,
    @SerializedName("shipping_phone")
    val shipping_phone: String? = null,
    @SerializedName("shippingmethod")
    val shippingmethod: String? = null,
    @SerializedName("shippingdescription")
    val shippingdescription: String? = null,
    @SerializedName("discountcode")
    val discountcode: String? = null,
    @SerializedName("discountdescription")
    val discountdescription: String? = null,
    @SerializedName("tax")
    val tax: Double? = null,
    @SerializedName("discountamount")
    val discountamount: Double ,
    @SerializedName("shippingcost")
    val shippingcost: Double? = null,
    @SerializedName("referralid")
    val referralid: String? = null,
    @SerializedName("currencycode")
    val currencycode: String? = null,
    @SerializedName("ordertimestamp")
    val ordertimestamp: Long ,
    @SerializedName("failedPaymentRetry")
    val failedPaymentRetry: String? = null,
    @SerializedName("garpacid")
    val garpacid: String? = null,
    @SerializedName("networkid")
    val networkid: String? = null,
    @SerializedName("taxrate")
    val taxrate: Int? = null,
    @SerializedName("groupname")
    val groupname: String? = null,
    @SerializedName("estimatedShippingDate")
    val estimatedShippingDate: Long? = null,
    @SerializedName("currentAmtToBeCharged")
    val currentAmtToBeCharged: Double? = null,
    @SerializedName("pickupStoreInfo")
    val pickupStoreInfo: PickupStoreInfo? = null,
    @SerializedName("source")
    val source: String? = null
)
