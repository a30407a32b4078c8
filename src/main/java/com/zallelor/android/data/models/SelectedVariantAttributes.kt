/*
 * Carries one variation attribute pair across Parcel boundaries; id is written before value and
 * read back in that same order, so either may be null.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

/** One chosen variation attribute of a product hit, e.g. id "color", value "BLK". */
data class SelectedVariantAttributes(val id: String?, val value: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectedVariantAttributes> {
        /**
         * The two readString calls run left to right, so the first string read goes to id.
         */
        override fun createFromParcel(parcel: Parcel) =
            SelectedVariantAttributes(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SelectedVariantAttributes?> = arrayOfNulls(size)
    }
}
