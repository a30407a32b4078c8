/*
 * Holds a customer's number, id and email, which Gson maps from snake_case JSON keys, and passes
 * between Android components as a Parcelable. writeToParcel writes the three strings in order, and
 * Creator reads them back in that same order.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("customer_no")
    val customerNo: String = "",
    @SerializedName("customer_id")
    val customerId: String = "",
    @SerializedName("email")
    val email: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerNo)
        out.writeString(customerId)
        out.writeString(email)
    }

    class Creator : Parcelable.Creator<CustomerInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerInfo {
            // Throws a NullPointerException if any string read is null. The read order must match
            // the write order in writeToParcel.
            return CustomerInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CustomerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerInfo> = Creator()
    }
}
