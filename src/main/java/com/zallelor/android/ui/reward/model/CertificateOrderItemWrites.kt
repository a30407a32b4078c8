/*
 * Models one gift-card item from an order. Gson fills it from snake_case JSON keys, and it can be
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, because a Parcel is read back by position.
 */
package com.zallelor.android.ui.reward.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CertificateOrderItemWrites(@SerializedName("giftcard_cardnum")
                                      var giftCard_cardNum: String,
                                      @SerializedName("giftcard_pin")
                                      var giftCard_pin: String,
                                      @SerializedName("giftcard_amount")
                                      var giftCard_amount: Double,
                                      @SerializedName("giftcard_expiration")
                                      var giftCard_expiration: Long): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {

        // The order is string, string, double, long; changing it without changing createFromParcel
        // makes every later field read wrongly.
        out.writeString(giftCard_cardNum)
        out.writeString(giftCard_pin)
        out.writeDouble(giftCard_amount)
        out.writeLong(giftCard_expiration)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CertificateOrderItemWrites> {
        override fun createFromParcel(parcel: Parcel): CertificateOrderItemWrites {
            // The !! calls throw a NullPointerException if either string was written as null.
            return CertificateOrderItemWrites(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CertificateOrderItemWrites?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificateOrderItemWrites> = Creator()
    }
}
