/*
 * Holds a discount's amount, percentage and two type strings, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable.
 */
package com.zallelor.android.ui.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppliedDiscount(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("percentage") val percentage: Double = 0.0,
    @SerializedName("_type") val discountType: String = "",
    @SerializedName("type") val percentageType: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same order, so the two must change together.
        parcel.writeDouble(amount)
        parcel.writeDouble(percentage)
        parcel.writeString(discountType)
        parcel.writeString(percentageType)
    }

    companion object CREATOR : Parcelable.Creator<AppliedDiscount> {
        override fun createFromParcel(parcel: Parcel): AppliedDiscount {
            return AppliedDiscount(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppliedDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
