/*
 * Holds one price adjustment of an order as Gson maps it from JSON, and passes it between Android
 * components through a hand-written Parcel format. A Parcel has no field names, so the Parcel
 * constructor and writeToParcel must read and write the same fields in the same order. CREATOR is
 * what the platform calls to rebuild an instance from that stream.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderPriceAdjustmentsItem(
    @SerializedName("coupon_code")
    val couponCode: String? = null,
    @SerializedName("applied_discount")
    val appliedDiscount: AppliedDiscount,
    @SerializedName("promotion_link")
    val promotionLink: String? = "",
    @SerializedName("price")
    val price: Float? = 0.0f,
    @SerializedName("custom")
    val custom: String = "",
    @SerializedName("item_text")
    val itemText: String = "",
    @SerializedName("price_adjustment_id")
    val priceAdjustmentId: String = "",
    @SerializedName("promotion_id")
    val promotionId: String = "",
    @SerializedName("creation_date")
    val creationDate: String = "",
    @SerializedName("manual")
    val manual: Boolean = false,
    @SerializedName("last_modified")
    val lastModified: String = ""
) : Parcelable {
    /**
     * Rebuilds an item by reading values in exactly the order writeToParcel writes them. Each !!
     * read expects that a non-null string was written for a non-null property, and a null there
     * would throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        kotlinx.parcelize.parcelableCreator<AppliedDiscount>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        appliedDiscount.writeToParcel(parcel, flags)
        parcel.writeString(promotionLink)
        // Presence flag precedes the nullable price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        parcel.writeString(custom)
        parcel.writeString(itemText)
        parcel.writeString(priceAdjustmentId)
        parcel.writeString(promotionId)
        parcel.writeString(creationDate)
        // The boolean goes into the Parcel as an int, 1 or 0, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (manual) 1 else 0)
        parcel.writeString(lastModified)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPriceAdjustmentsItem> {
        override fun createFromParcel(parcel: Parcel): OrderPriceAdjustmentsItem {
            return OrderPriceAdjustmentsItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderPriceAdjustmentsItem?> {
            return arrayOfNulls(size)
        }
    }
}
