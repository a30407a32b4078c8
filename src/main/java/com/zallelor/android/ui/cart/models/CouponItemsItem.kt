/*
 * Describes one coupon entry, with its code, status code, item id and validity, read from JSON by
 * Gson and passed between components as a Parcelable. writeToParcel puts valid first as an int,
 * then the three strings, and CREATOR reads them back in that order.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponItemsItem(

    @SerializedName("valid")
    val valid: Boolean = false,

    @SerializedName("code")
    val code: String = "",

    @SerializedName("status_code")
    val statusCode: String = "",

    @SerializedName("coupon_item_id")
    val couponItemId: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (valid) 1 else 0)
        parcel.writeString(code)
        parcel.writeString(statusCode)
        parcel.writeString(couponItemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponItemsItem> {
        override fun createFromParcel(parcel: Parcel): CouponItemsItem {
            return CouponItemsItem(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CouponItemsItem?> {
            return arrayOfNulls(size)
        }
    }
}
