/*
 * Holds one wishlist entry that Gson fills from JSON, with a few keys bound by @SerializedName,
 * and that Android passes between components as a Parcelable. writeToParcel flattens the seventeen
 * fields in declaration order. The nested Creator, exposed as CREATOR, reads them back in that
 * same order into the constructor, so the write and read sequences must change together.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty-string defaults apply only when Kotlin callers omit those arguments, because Creator
 * passes every argument explicitly.
 */
data class Wishlist(
    val alt: String? = null,
    val categoryID: String? = null,
    val categoryName: String? = null,
    val color: String? = null,
    @SerializedName("dis_base_link")
    val disBaseLink: String? = "",
    val id: String? = null,
    val link: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val refinementColor: String? = null,
    val size: String? = null,
    val title: String? = null,
    val width: String? = null,
    @SerializedName("masterProductId")
    val masterProductId: String? = "",
    @SerializedName("productId")
    val productId: String? = "",
    @SerializedName("listId")
    val listId: String? = "",
    @SerializedName("itemId")
    val itemId: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alt)
        parcel.writeString(categoryID)
        parcel.writeString(categoryName)
        parcel.writeString(color)
        parcel.writeString(disBaseLink)
        parcel.writeString(id)
        parcel.writeString(link)
        parcel.writeString(name)
        // A leading flag marks whether the nullable price follows
        if (price == null) {
            parcel.writeInt(0)
        } else {
            // For example, a price of 9.5 writes Int 1 and then Double 9.5, while a null price
            // writes only Int 0.
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(refinementColor)
        parcel.writeString(size)
        parcel.writeString(title)
        parcel.writeString(width)
        parcel.writeString(masterProductId)
        parcel.writeString(productId)
        parcel.writeString(listId)
        parcel.writeString(itemId)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Wishlist> {
        override fun createFromParcel(parcel: Parcel): Wishlist {
            // Arguments are positional, so each read must match the write order; the ninth slot
            // consumes the price flag and then reads the Double only when the flag is not 0.
            return Wishlist(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Wishlist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wishlist> = Creator()
    }
}
