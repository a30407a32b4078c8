/*
 * Holds an order response decoded by Gson through the @SerializedName keys and lets it travel
 * between Android components as a Parcelable. writeToParcel puts every field into the parcel in
 * one fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence to
 * rebuild the object, so the two must change together. Nullable numbers, booleans and lists carry
 * an int presence flag before their value, and lists also carry an element count. Non-null strings
 * and the nested address and customer objects are written straight in with no flag.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.cart.models.CouponItemsItem
import com.zallelor.android.ui.cart.models.CustomerInfo
import com.zallelor.android.ui.cart.models.OrderPriceAdjustmentsItem
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.cart.models.ShipmentsItem
import com.zallelor.android.ui.cart.models.ShippingItemsItem

/**
 * Kotlin defaults apply only when a caller leaves an argument out. createFromParcel passes every
 * argument explicitly, so a nullable field written as absent comes back as null rather than its
 * default. For example, a null shippingTotal returns as null, not 0.0.
 */
data class PlaceOrderResponse (
    @SerializedName("order_no")
    val orderNo: String = "",
    @SerializedName("coupon_items")
    val couponItems: List<CouponItemsItem>?,
    @SerializedName("product_items")
    val productItems: List<ProductItemsItem>,
    @SerializedName("order_token")
    val orderToken: String = "",
    @SerializedName("order_price_adjustments")
    val orderPriceAdjustments: List<OrderPriceAdjustmentsItem>?,
    @SerializedName("shipping_total")
    val shippingTotal: Double? = 0.0,
    @SerializedName("tax_total")
    val taxTotal: Float? = 0f,
    @SerializedName("adjusted_shipping_total_tax")
    val adjustedShippingTotalTax: Float? = 0f,
    @SerializedName("shipping_total_tax")
    val shippingTotalTax: Float? = 0f,
    @SerializedName("billing_address")
    val billingAddress: BillingAddress,
    @SerializedName("product_sub_total")
    val productSubTotal: Double? = 0.0,
    @SerializedName("creation_date")
    val creationDate: String = "",
    @SerializedName("adjusted_merchandize_total_tax")
    val adjustedMerchandizeTotalTax: Float? = 0f,
    @SerializedName("payment_instruments")
    val paymentInstruments: List<PaymentIntrument>?,
    @SerializedName("shipments")
    val shipments: List<ShipmentsItem>?,
    @SerializedName("shipping_items")
    val shippingItems: List<ShippingItemsItem>?,
    @SerializedName("merchandize_total_tax")
    val merchandizeTotalTax: Float? = 0f,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("customer_info")
    val customerInfo: CustomerInfo,
    @SerializedName("order_total")
    val orderTotal: Double? = 0.0,
    @SerializedName("channel_type")
    val channelType: String = "",
    @SerializedName("last_modified")
    val lastModified: String = "",
    @SerializedName("product_total")
    val productTotal: Double? = 0.0,
    @SerializedName("taxation")
    val taxation: String = "",
    @SerializedName("c_nonGCAmount")
    val cNonGCAmount: Float? = 0.0f,
    @SerializedName("c_GCAmount")
    val cGCAmount: Float? = 0.0f,
    @SerializedName("c_NonShippingTotal")
    val cNonShippingTotal: Float? = 0.0f,
    @SerializedName("c_smDiscount")
    val c_smDiscount: Float? = null,

    @SerializedName("c_storeId")
    val c_storeId: String?= "",

    @SerializedName("c_storeName")
    val c_storeName: String?= "",

    @SerializedName("c_storeAddr1")
    val c_storeADDR1: String?= "",

    @SerializedName("c_storeAddr2")
    val c_storeADDR2: String?= "",

    @SerializedName("c_storeCity")
    val c_storeCity: String?= "",

    @SerializedName("c_storeState")
    val c_storeState: String?= "",

    @SerializedName("c_storeZip")
    val c_storeZip: String?= "",

    @SerializedName("c_storePhone")
    val c_storePhone: String?= "",

    @SerializedName("c_isBopisOrder")
    var c_isBOPISOrder: Boolean?=false,

    @SerializedName("c_isBopisBasket")
    val c_isBOPISBasket: Boolean?= false,

    @SerializedName("c_storeInStorePickup")
    val c_storeInStorePickup: Boolean?= false,

    @SerializedName("c_storeCurbsidePickup")
    val c_storeCurbsidePickup: Boolean?= false
): Parcelable {

    // Writes fields in the exact order createFromParcel reads them. Inserting, removing or
    // reordering any write shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        // Nullable list layout is a flag of 0 for null, or a 1 followed by the size and then each
        // element's own parcel data. Two coupons write 1, 2 and then two coupon records. An empty
        // list writes 1, 0, so it reads back as an empty list rather than null.
        if (couponItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponItems.size)
            couponItems.forEach { it.writeToParcel(parcel, flags) }
        }
        // productItems is non-null, so only the size precedes the elements. The reader matches
        // this with List(readInt()) and no flag read.
        parcel.writeInt(productItems.size)
        productItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(orderToken)
        if (orderPriceAdjustments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderPriceAdjustments.size)
            orderPriceAdjustments.forEach { it.writeToParcel(parcel, flags) }
        }
        // Nullable number layout: a null value writes the single int 0. A present value such as
        // 12.5 writes 1 and then the double 12.5, which is why the reader checks the flag before
        // readDouble.
        if (shippingTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shippingTotal)
        }
        if (taxTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(taxTotal)
        }
        if (adjustedShippingTotalTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(adjustedShippingTotalTax)
        }
        if (shippingTotalTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(shippingTotalTax)
        }
        // The nested address writes its own fields inline at this point. BillingAddress.CREATOR
        // must consume exactly what its writeToParcel produced, or every field after this one is
        // misread.
        billingAddress.writeToParcel(parcel, flags)
        if (productSubTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(productSubTotal)
        }
        // Non-null strings are written with no presence flag, because the reader takes them
        // directly with readString.
        parcel.writeString(creationDate)
        if (adjustedMerchandizeTotalTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(adjustedMerchandizeTotalTax)
        }
        if (paymentInstruments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentInstruments.size)
            paymentInstruments.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shipments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipments.size)
            shipments.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shippingItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shippingItems.size)
            shippingItems.forEach { it.writeToParcel(parcel, flags) }
        }
        if (merchandizeTotalTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(merchandizeTotalTax)
        }
        parcel.writeString(currency)
        // CustomerInfo is also written inline, so its layout affects the position of orderTotal
        // and everything after it.
        customerInfo.writeToParcel(parcel, flags)
        if (orderTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(orderTotal)
        }
        parcel.writeString(channelType)
        parcel.writeString(lastModified)
        if (productTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(productTotal)
        }
        parcel.writeString(taxation)

        // These amounts use the same flag-then-float layout as the earlier totals. c_smDiscount
        // defaults to null rather than 0, so its flag is 0 unless a value was set.
        if (cNonGCAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(cNonGCAmount)
        }
        if (cGCAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(cGCAmount)
        }
        if (cNonShippingTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(cNonShippingTotal)
        }
        if (c_smDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(c_smDiscount)
        }

        // Nullable store strings need no separate flag here. Parcel's string encoding records null
        // itself, and readString returns null for it, which the matching constructor parameters
        // accept.
        parcel.writeString(c_storeId)
        parcel.writeString(c_storeName)
        parcel.writeString(c_storeADDR1)
        parcel.writeString(c_storeADDR2)
        parcel.writeString(c_storeCity)
        parcel.writeString(c_storeState)
        parcel.writeString(c_storeZip)
        parcel.writeString(c_storePhone)
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0. True writes 1, 1;
        // false writes 1, 0; null writes only 0. The reader turns the second int into true for any
        // non-zero value. The !! is here because c_isBOPISOrder is a var, which Kotlin will not
        // smart-cast after the null check.
        if (c_isBOPISOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_isBOPISOrder!!) 1 else 0)
        }

        // c_isBOPISBasket and the two pickup flags below are vals, so the null check smart-casts
        // them and no !! is needed.
        if (c_isBOPISBasket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_isBOPISBasket) 1 else 0)
        }

        if (c_storeInStorePickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_storeInStorePickup) 1 else 0)
        }
        if (c_storeCurbsidePickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_storeCurbsidePickup) 1 else 0)
        }
    }

    // Returns 0 to tell Android that none of the written contents need special handling, such as
    // file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's factory through a static field named CREATOR. Naming the
    // companion object CREATOR exposes its instance under that name. The nested models' CREATORs
    // are used the same way inside createFromParcel.
    companion object CREATOR : Parcelable.Creator<PlaceOrderResponse> {
        // Reads fields in the exact order written by writeToParcel; nullable values carry a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel): PlaceOrderResponse {
            // Kotlin evaluates named arguments in the order they appear at the call site, not in
            // parameter order. The textual order of this argument list is therefore the read
            // order, and it must mirror writeToParcel. Each List(n) { ... } runs its lambda n
            // times in index order, so each element is read from the parcel one after another.
            return PlaceOrderResponse(
                orderNo = parcel.readString()!!,
                couponItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) { CouponItemsItem.CREATOR.createFromParcel(parcel) },
                productItems = List(parcel.readInt()) { ProductItemsItem.CREATOR.createFromParcel(parcel) },
                orderToken = parcel.readString()!!,
                orderPriceAdjustments = if (parcel.readInt() == 0) null else List(parcel.readInt()) { OrderPriceAdjustmentsItem.CREATOR.createFromParcel(parcel) },
                shippingTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
                taxTotal = if (parcel.readInt() == 0) null else parcel.readFloat(),
                adjustedShippingTotalTax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                shippingTotalTax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                billingAddress = BillingAddress.CREATOR.createFromParcel(parcel),
                productSubTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
                creationDate = parcel.readString()!!,
                adjustedMerchandizeTotalTax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                paymentInstruments = if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentIntrument.CREATOR.createFromParcel(parcel) },
                shipments = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShipmentsItem.CREATOR.createFromParcel(parcel) },
                shippingItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShippingItemsItem.CREATOR.createFromParcel(parcel) },
                merchandizeTotalTax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                currency = parcel.readString()!!,
                customerInfo = CustomerInfo.CREATOR.createFromParcel(parcel),
                orderTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
                channelType = parcel.readString()!!,
                lastModified = parcel.readString()!!,
                productTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
                taxation = parcel.readString()!!,
                cNonGCAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                cGCAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                cNonShippingTotal = if (parcel.readInt() == 0) null else parcel.readFloat(),
                c_smDiscount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                c_storeId = parcel.readString(),
                c_storeName = parcel.readString(),
                c_storeADDR1 = parcel.readString(),
                c_storeADDR2 = parcel.readString(),
                c_storeCity = parcel.readString(),
                c_storeState = parcel.readString(),
                c_storeZip = parcel.readString(),
                c_storePhone = parcel.readString(),
                c_isBOPISOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                c_isBOPISBasket = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                c_storeInStorePickup = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                c_storeCurbsidePickup = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Supplies a null-filled array of the requested size, which Android uses when unparceling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<PlaceOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
