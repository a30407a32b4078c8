/*
 * Carries one icon's title, description, id and URL, which Gson reads from JSON, and lets Android
 * pass it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use
 * the same field order, because a Parcel is read back in sequence.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IconData(
    @SerializedName("iconTitle")
    val iconTitle: String = "",
    @SerializedName("iconDescription")
    val iconDescription: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("iconURL")
    val iconURL: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconTitle)
        parcel.writeString(iconDescription)
        parcel.writeString(id)
        parcel.writeString(iconURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconData> {
        override fun createFromParcel(parcel: Parcel): IconData {
            // The first three fields are non-null String, so writeToParcel never writes null
            // there; only iconURL is read back as nullable.
            return IconData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IconData?> {
            return arrayOfNulls(size)
        }
    }
}
