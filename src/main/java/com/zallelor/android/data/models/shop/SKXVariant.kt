/*
 * Holds a shop variant's nullable color, id and image URL, filled by Gson from matching JSON keys,
 * and makes it Parcelable for passing in a Parcel.
 */
package com.zallelor.android.data.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SKXVariant(
    @SerializedName("color")
    val color:String?,
    @SerializedName("id")
    val id:String?,
    @SerializedName("imageUrl")
    val imageUrl :String?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SKXVariant> {
        /**
         * Reads strings in the order writeToParcel wrote them; changing either order would swap
         * values between properties.
         */
        override fun createFromParcel(parcel: Parcel): SKXVariant {
            return SKXVariant(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SKXVariant?> {
            return arrayOfNulls(size)
        }
    }
}
