/*
 * Holds a shop card (button title, optional category, image URL) that Gson fills from JSON and
 * that Android passes as a Parcel. writeToParcel and the Parcel constructor must keep one order: a
 * string, a 0/1 flag with the category inline, then a string.
 */
package com.zallelor.android.data.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SKXCard(
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("category")
    val category: SKXCategory?,
    @SerializedName("imageUrl")
    val imageUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A 0/1 flag marks whether a category follows
        if (parcel.readInt() == 0) null else SKXCategory.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(buttonTitle)
            if (category == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The category writes its fields inline with no class name, so the constructor
                // must read it back at this exact position through SKXCategory.CREATOR.
                category.writeToParcel(this, flags)
            }
            writeString(imageUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SKXCard> {
        override fun createFromParcel(parcel: Parcel): SKXCard {
            return SKXCard(parcel)
        }

        override fun newArray(size: Int): Array<SKXCard?> {
            return arrayOfNulls(size)
        }
    }
}
