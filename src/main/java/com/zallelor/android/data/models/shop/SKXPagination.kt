/*
 * Holds paging state for a shop listing and carries it between Android components through a
 * Parcel. writeToParcel and the Parcel constructor must handle the six fields in the same order,
 * or values land in the wrong fields. CREATOR is the hook Android uses to rebuild an instance from
 * the parcel.
 */
package com.zallelor.android.data.models.shop

import android.os.Parcel
import android.os.Parcelable

data class SKXPagination (
    val hasMorePages: Boolean?,
    val itemSize: Int?,
    val nextPage: Int?,
    val pageNumber: Int?,
    val pageTotal: Int?,
    val prevPage: Int?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Writes a 0 for a null field, or a 1 followed by the value, so pageNumber = 3 becomes 1, 3
     * and a null pageNumber becomes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hasMorePages == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            parcel.writeInt(if (hasMorePages) 1 else 0)
        }
        if (itemSize == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(itemSize)
        }
        if (nextPage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(nextPage)
        }
        if (pageNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pageNumber)
        }
        if (pageTotal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pageTotal)
        }
        if (prevPage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(prevPage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SKXPagination> {
        override fun createFromParcel(parcel: Parcel): SKXPagination {
            return SKXPagination(parcel)
        }

        override fun newArray(size: Int): Array<SKXPagination?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SKXPagination> = Creator()
    }
}
