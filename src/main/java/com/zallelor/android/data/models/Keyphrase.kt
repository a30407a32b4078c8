/*
 * Holds a keyphrase's id, in_content and text values and lets Android pass it between components
 * as a Parcelable.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

data class Keyphrase(val id: String, val in_content: String, val text: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(in_content)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Keyphrase> {
        override fun createFromParcel(parcel: Parcel): Keyphrase {
            // The strings are read in the order writeToParcel wrote them; all three are non-null
            // String, so !! matches what was written.
            return Keyphrase(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Keyphrase?> {
            return arrayOfNulls(size)
        }
    }
}
