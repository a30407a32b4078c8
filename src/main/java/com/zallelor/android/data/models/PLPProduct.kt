/*
 * Wraps the nullable product list from the "value" JSON key and makes it Parcelable. writeToParcel
 * emits a presence flag, a count, then each entry. The parcel constructor reverses this and hands
 * each entry to PLPProductValue.CREATOR, so that type's read and write order must also stay
 * matched.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PLPProduct(
    @SerializedName("value")
    val value: List<PLPProductValue>?
) : Parcelable {
    /**
     * A flag of 0 restores null. Otherwise the count read next sets how many entries are rebuilt,
     * and an empty list comes back empty rather than null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt().takeIf { it != 0 }?.let {
        mutableListOf<PLPProductValue>().also { list ->
            repeat(parcel.readInt()) {
                list.add(PLPProductValue.CREATOR.createFromParcel(parcel))
            }
        }
    })
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {value -> value.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PLPProduct> {
        override fun createFromParcel(parcel: Parcel): PLPProduct {
            return PLPProduct(parcel)
        }

        override fun newArray(size: Int): Array<PLPProduct?> {
            return arrayOfNulls(size)
        }
    }
}
