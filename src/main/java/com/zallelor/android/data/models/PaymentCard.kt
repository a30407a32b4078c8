/*
 * Holds payment card details as Gson maps them from JSON, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. The two nullable Int expiry fields each carry a 0/1 presence flag, and the six
 * strings are written directly, including nulls.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentCard(
    @SerializedName("expiration_year")
    val expirationYear: Int? = 0,
    @SerializedName("expiration_month")
    val expirationMonth: Int? = 0,
    @SerializedName("holder")
    val holder: String? = "",
    @SerializedName("credit_card_expired")
    val creditCardExpired:String? = "",
    @SerializedName("card_type")
    val cardType:String? = "",
    @SerializedName("number")
    val number:String? = "",
    @SerializedName("security_code")
    val securityCode:String? = "",
    @SerializedName("credit_card_token")
    val cardToken:String? = "",

):Parcelable{
    /**
     * Reads the expiry year and month as flag-then-value pairs, so a null month written as a lone
     * 0 comes back null without shifting later reads. The six strings follow in declaration order
     * and may be null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * An expiry month of 7 writes int 1 then 7, while a null month writes only int 0. This matches
     * the flag checks in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (expirationYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expirationYear)
        }
        if (expirationMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expirationMonth)
        }
        parcel.writeString(holder)
        parcel.writeString(creditCardExpired)
        parcel.writeString(cardType)
        parcel.writeString(number)
        parcel.writeString(securityCode)
        parcel.writeString(cardToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the name CREATOR, and newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
