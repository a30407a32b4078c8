/*
 * Carries a size title and its list of option strings, which Gson reads from JSON, and lets
 * Android pass it between components as a Parcelable.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KidsSizes(
    @SerializedName("options")
    val options: List<String>? = null,
    @SerializedName("title")
    val title: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList stores a null list as a null marker, and createStringArrayList reads
        // that back as null, so a missing options list survives the round trip.
        parcel.writeStringList(options)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KidsSizes> {
        override fun createFromParcel(parcel: Parcel): KidsSizes {
            return KidsSizes(
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KidsSizes?> {
            return arrayOfNulls(size)
        }
    }
}
