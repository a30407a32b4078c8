/*
 * A promotion or coupon price adjustment, read from JSON by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, starting with the nested
 * AppliedDiscount. Any field that is added or reordered has to change in both places.
 */
package com.zallelor.android.ui.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceAdjustmentsItem(
    @SerializedName("applied_discount")
    val appliedDiscount: AppliedDiscount,
    @SerializedName("coupon_code")
    val coupon_code: String? = null,
    @SerializedName("promotion_link")
    val promotionLink: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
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
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PriceAdjustmentsItem> = object :
            Parcelable.Creator<PriceAdjustmentsItem> {
            override fun createFromParcel(parcel: Parcel): PriceAdjustmentsItem {
                // The arguments follow the write order. Only coupon_code is read as nullable. The
                // other strings use !!, which holds because their non-null values were written.
                return PriceAdjustmentsItem(
                    AppliedDiscount.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PriceAdjustmentsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested discount is written first so that createFromParcel can read it with
        // AppliedDiscount.CREATOR before the scalar fields.
        appliedDiscount.writeToParcel(parcel, flags)
        parcel.writeString(coupon_code)
        parcel.writeString(promotionLink)
        parcel.writeDouble(price)
        parcel.writeString(custom)
        parcel.writeString(itemText)
        parcel.writeString(priceAdjustmentId)
        parcel.writeString(promotionId)
        parcel.writeString(creationDate)
        parcel.writeInt((if (manual) 1 else 0))
        parcel.writeString(lastModified)

    }
}
