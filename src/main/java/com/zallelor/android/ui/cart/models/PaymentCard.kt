/*
 * Holds a payment card as Gson maps it from JSON, with its token, holder, expiry, number and
 * security code, and passes it through a Parcel in a fixed field order. Each nullable Int expiry
 * value is preceded by an int presence flag. Strings are written directly, so nullable ones read
 * back as null. The Parcel constructor and writeToParcel must stay in step, and CREATOR exposes
 * that constructor to the platform.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentCard(
    @SerializedName("expiration_year")
    val expirationYear: Int? = 0,
    @SerializedName("credit_card_token")
    val creditCardToken: String? = "",
    @SerializedName("expiration_month")
    val expirationMonth: Int? = 0,
    @SerializedName("holder")
    val holder: String? = "",
    @SerializedName("credit_card_expired")
    val creditCardExpired: String = "",
    @SerializedName("card_type")
    val cardType: String? = "",
    @SerializedName("number")
    val number: String?,
    @SerializedName("security_code")
    val securityCode: String? = ""
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. For example, flag 1 then 4 gives expirationMonth 4,
     * while flag 0 alone gives null. Only creditCardExpired is read with !!, so a null written
     * there would throw.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flags precede the nullable expiration values
        if (expirationYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expirationYear)
        }
        // The token sits between the two flagged Int values, so moving any of these writes also
        // means reordering the constructor's reads.
        parcel.writeString(creditCardToken)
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
