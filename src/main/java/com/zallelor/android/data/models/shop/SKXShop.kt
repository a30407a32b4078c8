/*
 * Wraps the shop's category list for Gson and for Parcel transport. In the parcel, a presence flag
 * comes first, then the count, then each category's own encoding back to back. The constructor
 * rebuilds the list through SKXCategory.CREATOR.
 */
package com.zallelor.android.data.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SKXShop (
    @SerializedName("categories")
    val categories: List<SKXCategory>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<SKXCategory>(size)
            // Each createFromParcel call must consume exactly one category's data, so two
            // categories are read from 1, 2, cat, cat.
            for (i in 0 until size) {
                list.add(SKXCategory.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            // No per-item flag is written here, so the reader loop reads category data directly
            // after the count.
            for (v in categories) {
                v.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SKXShop> {
        override fun createFromParcel(parcel: Parcel): SKXShop {
            return SKXShop(parcel)
        }

        override fun newArray(size: Int): Array<SKXShop?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SKXShop> = Creator()
    }
}
