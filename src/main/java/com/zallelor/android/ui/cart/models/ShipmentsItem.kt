/*
 * Holds one shipment's totals, taxes, address, method and status, with each field mapped to a JSON
 * key through Gson's SerializedName. It can be passed between Android components either as
 * Serializable or as Parcelable. writeToParcel flattens the fields into a Parcel in declaration
 * order, and the nested Creator rebuilds an instance by reading the same values back in that same
 * order, so both sides must be changed together. The CREATOR companion field exposes that Creator
 * where Android's Parcelable machinery looks for it.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShipmentsItem(

    @field:SerializedName("gift")
    val gift: Boolean? = false,

    @field:SerializedName("tax_total")
    val taxTotal: Float? = 0.0f,

    @field:SerializedName("adjusted_shipping_total_tax")
    val adjustedShippingTotalTax: Float? = 0.0f,

    @field:SerializedName("shipping_total_tax")
    val shippingTotalTax: Float? = 0.0f,

    @field:SerializedName("merchandize_total_tax")
    val merchandizeTotalTax: Float? = 0.0f,

    @field:SerializedName("product_sub_total")
    val productSubTotal: Float? = 0.0f,

    @field:SerializedName("shipping_address")
    val shippingAddress: ShippingAddress?,

    @field:SerializedName("shipping_method")
    val shippingMethod: ShippingMethod?,

    @field:SerializedName("adjusted_merchandize_total_tax")
    val adjustedMerchandizeTotalTax: Float? = 0.0f,

    @field:SerializedName("shipment_id")
    val shipmentId: String? = null,

    @field:SerializedName("product_total")
    val productTotal: Double? = 0.0,

    @field:SerializedName("shipping_status")
    val shippingStatus: String? = null,

    @field:SerializedName("shipping_total")
    val shippingTotal: Float? = 0.0f
) : Serializable, Parcelable {

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false. So gift =
        // true writes 1, 1, and gift = null writes just 0.
        gift.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        taxTotal.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        adjustedShippingTotalTax.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        shippingTotalTax.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        merchandizeTotalTax.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        productSubTotal.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        // Nested objects write their own fields inline after the flag, so createFromParcel must
        // call ShippingAddress.CREATOR at exactly this point to consume the same data.
        shippingAddress.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        shippingMethod.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        adjustedMerchandizeTotalTax.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        // Strings take no presence flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(shipmentId)
        productTotal.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(shippingStatus)
        shippingTotal.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
    }

    /**
     * Reads back every value in the order writeToParcel wrote it. A missing or reordered read
     * shifts all later values onto the wrong fields.
     */
    class Creator : Parcelable.Creator<ShipmentsItem> {
        override fun createFromParcel(parcel: Parcel): ShipmentsItem {
            // Arguments are positional, so they follow the constructor's parameter order, which is
            // also the write order. Each leading readInt() is the presence flag, and a nonzero
            // flag triggers a second read for the value itself.
            return ShipmentsItem(
                parcel.readInt().run { if (this == 0) null else (parcel.readInt() != 0) },
                parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
                parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
                parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
                parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
                parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
                parcel.readInt().run { if (this == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel) },
                parcel.readInt().run { if (this == 0) null else ShippingMethod.CREATOR.createFromParcel(parcel) },
                parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
                parcel.readString(),
                parcel.readInt().run { if (this == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().run { if (this == 0) null else parcel.readFloat() }
            )
        }

        /**
         * Builds the null-filled array Android asks for when unparceling an array of these items.
         */
        override fun newArray(size: Int): Array<ShipmentsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentsItem> = ShipmentsItem.Creator()
    }
}
