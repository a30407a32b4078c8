/*
 * Holds one product-list entry as Gson maps it from JSON keys, and carries it between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order.
 * Adding or moving a field therefore means changing both methods together. Nullable numbers and
 * the attribute list are written after a presence flag.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PLPProductValue(
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("price")
    val price: Double? = 0.0,
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("isNew")
    val isNew: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("c_masterId")
    val masterId: String? = "",
    @SerializedName("sku")
    val sku: String = "",
    @SerializedName("prod_color_count")
    val prodColorCount: Int = 0,
    @SerializedName("price_max")
    val priceMax: String? = null,
    @SerializedName("list_price")
    val list_price: Double? = 0.0,
    @SerializedName("c_promotionCallOut")
    val promotionCallOut: String? = null,
    @SerializedName("c_selectedVariant")
    val c_selectedVariant:String ?= null,
    @SerializedName("c_selectedVariantAttributes")
    val selectedVariantAttributes: List<SelectedVariantAttributes>?,
    @SerializedName("c_selectedVariationGroupId")
    val c_selectedVariationGroupId:String? = null
):Parcelable{
    /**
     * Reads fields strictly in the order writeToParcel wrote them. Each nullable Double first
     * reads an int flag, so a price written as a lone 0 comes back as null and no double is
     * consumed. The !! reads match the non-null String properties, which writeToParcel cannot have
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<SelectedVariantAttributes>().apply {
            // The count written before the elements tells how many SelectedVariantAttributes to
            // rebuild. For a list of 3, the stream holds flag 1, size 3, then three element
            // records read by that type's CREATOR.
            val size = parcel.readInt()
            repeat(size) {
                add(SelectedVariantAttributes.CREATOR.createFromParcel(parcel))
            }
        },

        parcel.readString())

    /**
     * Writes in the exact order the Parcel constructor reads. A price of 12.5 becomes int 1
     * followed by 12.5, while a null price becomes just int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(isNew)
        parcel.writeString(id)
        parcel.writeString(masterId)
        parcel.writeString(sku)
        parcel.writeInt(prodColorCount)
        parcel.writeString(priceMax)
        if (list_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(list_price)
        }
        parcel.writeString(promotionCallOut)
        parcel.writeString(c_selectedVariant)
        // An empty list still writes flag 1 and size 0, so it comes back as an empty list rather
        // than null.
        if (selectedVariantAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedVariantAttributes.size)
            for (attributes in selectedVariantAttributes) attributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(c_selectedVariationGroupId)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by the name CREATOR to rebuild instances from a Parcel.
     * newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PLPProductValue> {
        override fun createFromParcel(parcel: Parcel): PLPProductValue {
            return PLPProductValue(parcel)
        }

        override fun newArray(size: Int): Array<PLPProductValue?> {
            return arrayOfNulls(size)
        }
    }
}
