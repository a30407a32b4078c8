/*
 * Holds one shop content block deserialized from JSON by Gson and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel carries no field names. Strings go through
 * writeString/readString, which carry null themselves. Every other nullable field is preceded by
 * an int flag, 0 for null and 1 for present. Cards, products, tiles and category are nested
 * Parcelables written inline by their own writeToParcel and read back through their own CREATOR.
 */
package com.zallelor.android.data.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * title is the only constructor parameter with a default, so callers may omit it and get null.
 */
data class SKXBlock(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: SKXBlockType?,
    @SerializedName("cards") val cards: List<SKXCard>?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("parentCategoryId") val parentCategoryId: String?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("alternativeUrl") val alternativeUrl: String?,
    @SerializedName("alternativeCategoryId") val alternativeCategoryId: String?,
    @SerializedName("alternativeFilter") val alternativeFilter: String?,
    @SerializedName("products") val products: List<SKXProduct>?,
    @SerializedName("bannerImageUrl") val bannerImageUrl: String?,
    @SerializedName("logoImageUrl") val logoImageUrl: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("videoWidth") val videoWidth: Double?,
    @SerializedName("videoHeight") val videoHeight: Double?,
    @SerializedName("description") val description: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("tiles") val tiles: List<SKXTile>?,
    @SerializedName("primaryButtonLabelTitle") val primaryButtonLabelTitle: String?,
    val category: SKXCategory?,
    @SerializedName("giftCardId") val giftCardId: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SKXBlock> {
            // Each argument consumes the next value from the parcel, so the argument order here
            // must mirror writeToParcel one for one.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SKXBlock(
                    readString(),
                    if (readInt()==0) null else SKXBlockType.valueOf(readString()!!),
                    if (readInt()==0) null else ArrayList<SKXCard>().apply {
                        // this@with is the Parcel, because inside apply this is the list. The
                        // count in 0 until readInt() is read once, before the loop starts.
                        for(i in 0 until readInt()) add(SKXCard.CREATOR.createFromParcel(this@with))
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt()==0) null else ArrayList<SKXProduct>().apply {
                        for(i in 0 until readInt()) add(SKXProduct.CREATOR.createFromParcel(this@with))
                    },
                    readString(),
                    readString(),
                    readString(),
                    if (readInt()==0) null else readDouble(),
                    if (readInt()==0) null else readDouble(),
                    readString(),
                    readString(),
                    if (readInt()==0) null else ArrayList<SKXTile>().apply {
                        for(i in 0 until readInt()) add(SKXTile.CREATOR.createFromParcel(this@with))
                    },
                    readString(),
                    if (readInt()==0) null else SKXCategory.CREATOR.createFromParcel(this@with),
                    readString()
                )
            }
            // Returns an array of nulls of the requested length for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<SKXBlock?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes flags, counts and values in the order that createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        if (type==null) writeInt(0) else {
            writeInt(1)
            writeString(type.name)
        }
        // For example, two cards write 1, then 2, then each card's own fields. A null list writes
        // only 0, and an empty list writes 1 and then 0.
        if (cards==null) writeInt(0) else {
            writeInt(1)
            writeInt(cards.size)
            for(v in cards) {
                v.writeToParcel(this@with, flags)
            }
        }
        writeString(categoryId)
        writeString(parentCategoryId)
        writeString(title)
        writeString(alternativeUrl)
        writeString(alternativeCategoryId)
        writeString(alternativeFilter)
        if (products==null) writeInt(0) else {
            writeInt(1)
            writeInt(products.size)
            for(v in products) {
                v.writeToParcel(this@with, flags)
            }
        }
        writeString(bannerImageUrl)
        writeString(logoImageUrl)
        writeString(videoUrl)
        // The presence flag is needed because writeDouble cannot represent a missing value.
        if (videoWidth==null) writeInt(0) else {
            writeInt(1)
            writeDouble(videoWidth)
        }
        if (videoHeight==null) writeInt(0) else {
            writeInt(1)
            writeDouble(videoHeight)
        }
        writeString(description)
        writeString(backgroundColor)
        if (tiles==null) writeInt(0) else {
            writeInt(1)
            writeInt(tiles.size)
            for(v in tiles) {
                v.writeToParcel(this@with, flags)
            }
        }
        writeString(primaryButtonLabelTitle)
        // A single nested object needs only the presence flag, with no count.
        if (category==null) writeInt(0) else {
            writeInt(1)
            category.writeToParcel(this@with, flags)
        }
        // giftCardId is the last value, matching the final readString in createFromParcel.
        writeString(giftCardId)
    }
}
