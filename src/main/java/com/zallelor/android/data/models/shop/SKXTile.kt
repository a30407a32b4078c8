/*
 * Represents a shop tile that links to a category by id and shows a title and logo. The JSON key
 * "imageUrl" fills logoImageUrl. The three strings go into the Parcel and come back out in the
 * same fixed order.
 */
package com.zallelor.android.data.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SKXTile (
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("imageUrl")
    val logoImageUrl: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the constructor's reads. Because all three fields are strings, swapping
     * two would exchange their values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(logoImageUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SKXTile> {
        override fun createFromParcel(parcel: Parcel): SKXTile {
            return SKXTile(parcel)
        }

        override fun newArray(size: Int): Array<SKXTile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SKXTile> = Creator()
    }
}
