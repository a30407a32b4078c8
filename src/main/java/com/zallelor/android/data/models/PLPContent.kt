/*
 * Wraps a single PLPProduct so it can be parcelled; its parcel form is exactly the product's own,
 * written and read through PLPProduct's own methods.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PLPContent(
    @SerializedName("product") val product: PLPProduct
): Parcelable {
    /**
     * No presence flag is read, matching writeToParcel, so product is never null here.
     */
    private constructor(parcel: Parcel) : this(
        PLPProduct.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PLPContent> {
        override fun createFromParcel(parcel: Parcel): PLPContent {
            return PLPContent(parcel)
        }

        override fun newArray(size: Int): Array<PLPContent?> {
            return arrayOfNulls(size)
        }
    }
}
