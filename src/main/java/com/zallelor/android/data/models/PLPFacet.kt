/*
 * Describes one product-list facet mapped from JSON with Gson and carried as a Parcelable. The
 * list of values is written as a presence flag, then a count, then the elements. The private
 * constructor reads them in that order, ending with isVisible.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PLPFacet(
    @SerializedName("facet_id") val facetId: String = "",
    @SerializedName("display_name") val displayName: String = "",
    @SerializedName("value") var value: ArrayList<PLPFacetCategoryValue>?,
    var isVisible: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            // The count is read once as the loop bound; for example, a written 1, 2, A, B gives a
            // two-element list, while 1, 0 gives an empty list rather than null.
            if (it == 0) null else ArrayList<PLPFacetCategoryValue>().apply {
                for (i in 0 until parcel.readInt()) {
                    this.add(PLPFacetCategoryValue.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facetId)
        parcel.writeString(displayName)
        // Presence flag, then the element count and the elements themselves
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the elements because the reader uses it as its loop count.
            parcel.writeInt(value!!.size)
            value?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written last, so the constructor reads it last.
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PLPFacet> {
        override fun createFromParcel(parcel: Parcel): PLPFacet = PLPFacet(parcel)

        override fun newArray(size: Int): Array<PLPFacet?> = arrayOfNulls(size)
    }
}
