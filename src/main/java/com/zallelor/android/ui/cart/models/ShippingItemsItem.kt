/*
 * Holds one shipment line item with its tax figures, which Gson fills from JSON and which can
 * travel between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor share a fixed field order. The two nullable floats are each preceded by an Int
 * presence flag, so the reader knows whether a float value follows. CREATOR rebuilds instances
 * through the private constructor.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShippingItemsItem(

    @SerializedName("item_id")
    val itemId: String = "",

    @SerializedName("item_text")
    val itemText: String = "",

    @SerializedName("tax")
    val tax: Float? = 0f,

    @SerializedName("adjusted_tax")
    val adjustedTax: Float? = 0f,

    @SerializedName("shipment_id")
    val shipmentId: String = "",

    @SerializedName("tax_class_id")
    val taxClassId: String = "",

    @SerializedName("tax_basis")
    val tax_basis: Float = 0f,

    @SerializedName("price_after_item_discount")
    val priceAfterItemDiscount: Float = 0f,

    @SerializedName("shipping_total")
    val shipping_total: Float = 0f,

    @SerializedName("taxation")
    val taxation: String = ""
) : Parcelable {
    /**
     * The !! on each string relies on writeToParcel, which only writes these non-null String
     * fields and so never writes a null string for them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemText)
        // For tax = 2.5f this writes 1 then 2.5. For null it writes only 0, keeping the stream
        // aligned with the reader, which then skips readFloat.
        if (tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(tax)
        }
        if (adjustedTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(adjustedTax)
        }
        parcel.writeString(shipmentId)
        parcel.writeString(taxClassId)
        // These three floats are non-null, so they are written plainly with no flag, matching the
        // three bare readFloat calls.
        parcel.writeFloat(tax_basis)
        parcel.writeFloat(priceAfterItemDiscount)
        parcel.writeFloat(shipping_total)
        parcel.writeString(taxation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to unparcel ShippingItemsItem.
     */
    companion object CREATOR : Parcelable.Creator<ShippingItemsItem> {
        override fun createFromParcel(parcel: Parcel): ShippingItemsItem {
            return ShippingItemsItem(parcel)
        }

        override fun newArray(size: Int): Array<ShippingItemsItem?> {
            return arrayOfNulls(size)
        }
    }

}
