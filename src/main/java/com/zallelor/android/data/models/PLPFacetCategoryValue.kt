/*
 * Holds one facet option (label, hit count, value, colour code, selection and facet id), filled by
 * Gson from the SerializedName keys, which can nest child options under "values". It crosses
 * Android component boundaries as a Parcel. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PLPFacetCategoryValue(
    @SerializedName("values")
    var values: List<PLPFacetCategoryValue>?,
    @SerializedName("label")
    var label: String = "",
    @SerializedName("hit_count")
    var hitCount: Int = 0,
    @SerializedName("value")
    var value: String = "",
    @SerializedName("code")
    var code: String? = "#0063BA",
    @SerializedName("selected")
    var isSelected: Boolean = false,
    @SerializedName("facet_id")
    var facetId: String? = null
) : Parcelable {
    /**
     * Each read must match writeToParcel field for field, because a reordering shifts every later
     * read. A leading 0 flag restores values as null, so null and an empty list stay distinct.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            mutableListOf<PLPFacetCategoryValue>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(PLPFacetCategoryValue(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1, the size, then each child inline and recursively. For example, two leaf
        // children write 1, 2, then each child's own 0 flag and fields.
        values?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { value -> value.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(label)
        parcel.writeInt(hitCount)
        parcel.writeString(value)
        parcel.writeString(code)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(facetId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PLPFacetCategoryValue> {
        override fun createFromParcel(parcel: Parcel): PLPFacetCategoryValue {
            return PLPFacetCategoryValue(parcel)
        }

        override fun newArray(size: Int): Array<PLPFacetCategoryValue?> {
            return arrayOfNulls(size)
        }
    }
}
