/*
 * Carries an image's URL, title, description and id, which Gson reads from JSON, and lets Android
 * pass it between components as a Parcelable. Every field is nullable, so createFromParcel reads
 * each string straight back without null checks. writeToParcel and createFromParcel must keep the
 * same field order, because a Parcel is read back in sequence.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageData(
    @SerializedName("imgURL")
    val imgURL: String? = "",
    @SerializedName("imgTitle")
    val imgTitle: String? = "",
    @SerializedName("imgDescription")
    val imgDescription: String? = "",
    @SerializedName("id")
    val id: String? = "",
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgURL)
        parcel.writeString(imgTitle)
        parcel.writeString(imgDescription)
        parcel.writeString(id)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            return ImageData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size)
        }
    }
}
