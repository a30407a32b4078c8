/*
 * Describes a loyalty offer that Gson builds from JSON through the SerializedName keys (the
 * "description" key fills display_name) and that moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree field for field on order and encoding, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.zallelor.android.ui.loyalty.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Offers(
    @SerializedName("id")
    val offer_id: String,
    @SerializedName("offer_type")
    val offer_type: String,
    @SerializedName("redemption_start_date")
    val redemption_start_date: Date? = null,
    @SerializedName("redemption_end_date")
    val redemption_end_date: Date? = null,
    @SerializedName("pos_discount_id")
    val pos_discount_id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val display_name: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("auto_activate")
    val autoActivate: Boolean? = false,
    val bitmapQRCode: Bitmap? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering one side means
     * changing the other; the !! reads rely on the strings having been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(Offers::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offer_id)
        parcel.writeString(offer_type)
        parcel.writeSerializable(redemption_start_date)
        parcel.writeSerializable(redemption_end_date)
        parcel.writeString(pos_discount_id)
        parcel.writeString(name)
        parcel.writeString(display_name)
        parcel.writeInt(amount)
        // A nullable Boolean has no direct Parcel form, so it is written as a presence flag plus a
        // value: null gives 0, true gives 1 then 1, and false gives 1 then 0.
        if (autoActivate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoActivate) 1 else 0)
        }
        parcel.writeParcelable(bitmapQRCode, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to recreate the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Offers> {
        override fun createFromParcel(parcel: Parcel): Offers {
            return Offers(parcel)
        }

        override fun newArray(size: Int): Array<Offers?> {
            return arrayOfNulls(size)
        }
    }

}
