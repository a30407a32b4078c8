/*
 * Holds the basket returned by the cart service, with its line items, totals, taxes, addresses,
 * payments and pickup flags, mapped from JSON keys by Gson's SerializedName. The class is both
 * Serializable and Parcelable, and the Parcel form is written by hand. writeToParcel lays the
 * fields out in a fixed sequence, and the CREATOR companion reads them back in that same sequence
 * to rebuild an equal object. Nested item types serialize themselves through their own
 * writeToParcel and CREATOR. Any field added, removed or reordered must change both methods in the
 * same way, or every later read lands on the wrong bytes.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Float totals default to 0.0f but stay nullable, so a missing JSON number and an explicit null
 * can both reach the parcel code. Only taxTotal is declared var; every other property is read-only
 * after construction.
 */
data class CartResponse(
    @SerializedName("coupon_items")
    val couponItems: List<CouponItemsItem>?,
    @SerializedName("product_items")
    val productItems: List<ProductItemsItem>?,
    @SerializedName("tax_total")
    var taxTotal: Float? = 0.0f,
    @SerializedName("adjusted_shipping_total_tax")
    val adjustedShippingTotalTax: Float? = 0.0f,
    @SerializedName("shipping_total_tax")
    val shippingTotalTax: Float? = 0.0f,
    @SerializedName("shipping_total")
    val shippingTotal: Float? = 0.0f,
    @SerializedName("order_price_adjustments")
    val orderPriceAdjustments: List<OrderPriceAdjustmentsItem>? = null,
    @SerializedName("product_sub_total")
    val productSubTotal: Float? = 0.0f,
    @SerializedName("creation_date")
    val creationDate: String? = null,
    @SerializedName("adjusted_merchandize_total_tax")
    val adjustedMerchandizeTotalTax: Float? = 0.0f,
    @SerializedName("shipments")
    val shipments: List<ShipmentsItem>? = null,
    @SerializedName("shipping_items")
    val shippingItems: List<ShippingItemsItem>?,
    @SerializedName("basket_id")
    val basketId: String? = null,
    @SerializedName("merchandize_total_tax")
    val merchandizeTotalTax: Float? = 0.0f,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("customer_info")
    val customerInfo: CustomerInfo,
    @SerializedName("billing_address")
    val billingAddress: BillingAddress?,
    @SerializedName("payment_instruments")
    val paymentInstruments: List<PaymentIntrument>?,
    @SerializedName("channel_type")
    val channelType: String? = "",
    @SerializedName("last_modified")
    val lastModified: String?= "",
    @SerializedName("product_total")
    val productTotal: Float? = 0.0f,
    @SerializedName("taxation")
    val taxation: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("error")
    val error: String? = "",
    @SerializedName("shipping_address_missing")
    val shippingAddressMissing: Boolean = false,
    @SerializedName("payment_missing")
    val paymentMissing: Boolean = false,
    @SerializedName("c_nonGCAmount")
    val cNonGCAmount: Float? = 0.0f,
    @SerializedName("c_GCAmount")
    val cGCAmount: Float? = 0.0f,
    @SerializedName("c_NonShippingTotal")
    val cNonShippingTotal: Float? = 0.0f,
    @SerializedName("enableGooglePay")
    val enableGooglePay: Boolean = false,
    @SerializedName("c_smOffersApplied")
    val c_smOffersApplied: Boolean? = null,
    @SerializedName("c_smDiscount")
    val c_smDiscount: Float? = null,

    @SerializedName("c_isBopisBasket")
    val isPickupBasket: Boolean? = false,
    @SerializedName("c_bopisError")
    val c_BOPISError: Boolean? = false,
    @SerializedName("c_bopisError_reason")
    val c_BOPISError_reason: String? = null
):Serializable,Parcelable{

    // Every field is written in declaration order, and that order is the wire contract with
    // createFromParcel below. Nullable numbers, booleans and lists each get an int presence flag
    // first, 0 for null and 1 for present. Strings go through writeString directly, because Parcel
    // records null strings itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {


        // A nullable list is written as a flag, then a count, then each element. For example, two
        // coupons give the ints 1 and 2, followed by each coupon's own fields. An empty list gives
        // 1 then 0, and null gives a single 0, so the reader can tell empty and null apart.
        couponItems.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        productItems.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }


        }
        // A nullable float is written as the flag 1 followed by the float, or as a lone 0 when it
        // is null. The inner ?.let only runs in the non-null branch, so the flag and the value
        // always stay paired.
        taxTotal.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                taxTotal?.let { parcel.writeFloat(it) }
            }
        }
        adjustedShippingTotalTax.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                adjustedShippingTotalTax?.let { parcel.writeFloat(it) }
            }
        }
        shippingTotalTax.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                shippingTotalTax?.let { parcel.writeFloat(it) }
            }
        }
        shippingTotal.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                shippingTotal?.let { parcel.writeFloat(it) }
            }
        }
        orderPriceAdjustments.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        productSubTotal.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                productSubTotal?.let { parcel.writeFloat(it) }
            }
        }

        // creationDate goes out without a flag. readString on the other side returns null if null
        // was written here.
        parcel.writeString(creationDate)
        adjustedMerchandizeTotalTax.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                adjustedMerchandizeTotalTax?.let { parcel.writeFloat(it) }
            }
        }
        shipments.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        shippingItems.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeString(basketId)
        merchandizeTotalTax.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                merchandizeTotalTax?.let { parcel.writeFloat(it) }
            }
        }

        parcel.writeString(currency)
        // customerInfo is non-nullable, so it is written with no presence flag, and the reader
        // calls CustomerInfo.CREATOR unconditionally.
        customerInfo.writeToParcel(parcel, flags)
        // A single nullable object uses only a presence flag and no count, unlike the lists above.
        billingAddress.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        paymentInstruments.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeString(channelType)
        parcel.writeString(lastModified)
        productTotal.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                productTotal?.let { parcel.writeFloat(it) }
            }
        }
        parcel.writeString(taxation)
        parcel.writeString(status)
        parcel.writeString(error)
        // Non-nullable booleans are stored as one int each, 1 for true and 0 for false. They need
        // no presence flag.
        parcel.writeInt(if (shippingAddressMissing) 1 else 0)
        parcel.writeInt(if (paymentMissing) 1 else 0)
        cNonGCAmount.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cNonGCAmount?.let { parcel.writeFloat(it) }
            }
        }
        cGCAmount.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cGCAmount?.let { parcel.writeFloat(it) }
            }
        }
        cNonShippingTotal.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cNonShippingTotal?.let { parcel.writeFloat(it) }
            }
        }
        parcel.writeInt(if (enableGooglePay) 1 else 0)
        // A nullable Boolean takes two ints: the presence flag and then 1 or 0 for the value. For
        // example, false is written as 1, 0 and null as just 0.
        c_smOffersApplied.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                c_smOffersApplied?.let { parcel.writeInt(if (it) 1 else 0) }
            }
        }
        c_smDiscount.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                c_smDiscount?.let { parcel.writeFloat(it) }
            }
        }
        isPickupBasket.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                isPickupBasket?.let { parcel.writeInt(if (it) 1 else 0) }
            }
        }
        c_BOPISError.let {
            if (it  == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                c_BOPISError?.let { parcel.writeInt(if (it) 1 else 0) }
            }
        }
        // The last field written must be the last one read in createFromParcel, and both are this
        // reason string.
        parcel.writeString(c_BOPISError_reason)


    }

    // Returns 0 because the parcel holds no file descriptors or other special objects that would
    // need flagging.
    override fun describeContents(): Int {
        return 0
    }
    // The Android framework finds the static CREATOR field to rebuild instances. Naming the
    // companion object CREATOR provides that field, and nested types are read through their own
    // CREATOR in the same way.
    companion object CREATOR : Parcelable.Creator<CartResponse> {
        /**
         * The fields are passed as named arguments. Kotlin evaluates named arguments in the order
         * they are written, so the source order of this call is the read order. It must match
         * writeToParcel field for field.
         */
        override fun createFromParcel(parcel: Parcel): CartResponse {
            // Each list argument first reads the presence flag. Only when that flag is non-zero
            // does it read the count and decode that many elements.
            return CartResponse(
                couponItems = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map {
                        CouponItemsItem.CREATOR.createFromParcel(parcel)
                    }
                } else null,
                productItems = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map {
                        ProductItemsItem.CREATOR.createFromParcel(parcel)
                    }
                } else null,
                taxTotal = if (parcel.readInt() == 0) null else parcel.readFloat(),
                adjustedShippingTotalTax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                shippingTotalTax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                shippingTotal = if (parcel.readInt() == 0) null else parcel.readFloat(),
                orderPriceAdjustments = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map {
                        OrderPriceAdjustmentsItem.CREATOR.createFromParcel(parcel)
                    }
                } else null,
                productSubTotal = if (parcel.readInt() == 0) null else parcel.readFloat(),

                creationDate = parcel.readString(),
                adjustedMerchandizeTotalTax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                shipments = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map {
                        ShipmentsItem.CREATOR.createFromParcel(parcel)
                    }
                } else null,
                shippingItems = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map {
                        ShippingItemsItem.CREATOR.createFromParcel(parcel)
                    }
                } else null,
                basketId = parcel.readString(),
                merchandizeTotalTax = if (parcel.readInt() == 0) null else parcel.readFloat(),

                currency = parcel.readString()!!,
                customerInfo = CustomerInfo.CREATOR.createFromParcel(parcel),
                billingAddress = if (parcel.readInt() == 0) null else BillingAddress.CREATOR.createFromParcel(parcel),
                paymentInstruments = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map {
                        PaymentIntrument.CREATOR.createFromParcel(parcel)
                    }
                } else null,
                channelType = parcel.readString(),
                lastModified = parcel.readString(),
                productTotal = if (parcel.readInt() == 0) null else parcel.readFloat(),
                taxation = parcel.readString(),
                status = parcel.readString(),
                error = parcel.readString(),
                shippingAddressMissing = parcel.readInt() != 0,
                paymentMissing = parcel.readInt() != 0,
                cNonGCAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                cGCAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                cNonShippingTotal = if (parcel.readInt() == 0) null else parcel.readFloat(),
                enableGooglePay = parcel.readInt() != 0,
                c_smOffersApplied = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                c_smDiscount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                isPickupBasket = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                c_BOPISError = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                c_BOPISError_reason = parcel.readString()
            )
        }

        /**
         * Returns a typed array of the requested size with every slot null, as Parcelable.Creator
         * requires for array unmarshalling.
         */
        override fun newArray(size: Int): Array<CartResponse?> {
            return arrayOfNulls(size)
        }
    }
}
