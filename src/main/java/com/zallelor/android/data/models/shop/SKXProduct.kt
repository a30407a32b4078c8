/*
 * Maps one product entry from JSON through Gson's @SerializedName keys and lets it travel in a
 * Parcel. The nine strings are written and read in declaration order. The variants list follows
 * with its own presence flag, and promotionDescription comes last. The Parcel constructor must
 * mirror writeToParcel exactly, because every string slot looks the same in the parcel.
 */
package com.zallelor.android.data.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SKXProduct (
    @SerializedName("alternateStyleTitle")
    val alternateStyleTitle: String?,
    @SerializedName("badgeTitle")
    val badgeTitle: String?,
    @SerializedName("c_promotionCallOut")
    val cPromotionCallOut: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("listPrice")
    val listPrice: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("priceMax")
    val priceMax: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("variants")
    val variants: List<SKXVariant>?,
    @SerializedName("promotionDescription")
    val promotionDescription: String?
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel emits them, with the variants flag checked
     * before the list is built.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.createTypedArrayList(SKXVariant.CREATOR),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alternateStyleTitle)
        parcel.writeString(badgeTitle)
        parcel.writeString(cPromotionCallOut)
        parcel.writeString(imageUrl)
        parcel.writeString(listPrice)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(priceMax)
        parcel.writeString(sku)
        // A null list writes only 0, which the constructor reads as null without touching the
        // variant data.
        if (variants == null) {
            parcel.writeInt(0)
        } else {
            // After the presence flag, this writes the count and then a 1 or 0 per element before
            // each variant's data, which is the layout createTypedArrayList reads back. Two
            // variants give 1, 2, 1, data, 1, data.
            parcel.writeInt(1)
            parcel.writeInt(variants.size)
            for (v in variants) {
                if (v == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    v.writeToParcel(parcel, flags)
                }
            }
        }
        // This must stay after the variants block so the constructor's last readString picks it
        // up.
        parcel.writeString(promotionDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SKXProduct> {
        override fun createFromParcel(parcel: Parcel): SKXProduct {
            return SKXProduct(parcel)
        }

        override fun newArray(size: Int): Array<SKXProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SKXProduct> = Creator()
    }
}
