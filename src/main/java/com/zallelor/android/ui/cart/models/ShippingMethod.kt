/*
 * Carries one shipping method, parsed by Gson through the SerializedName keys and passed between
 * screens as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: id, name, description, price, arrival time.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The shipping method a shipment carries (ShipmentsItem.shippingMethod). */
data class ShippingMethod(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val price: Float? = 0.0f,
    @SerializedName("c_estimatedArrivalTime")
    val cEstimatedArrivalTime: String? = null
) : Parcelable {
    /**
     * readValue with a safe cast lets a null price come back as null rather than as the 0.0f
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // writeValue, unlike writeFloat, also records a null price.
        parcel.writeValue(price)
        parcel.writeString(cEstimatedArrivalTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShippingMethod> {
        override fun createFromParcel(parcel: Parcel): ShippingMethod = ShippingMethod(parcel)
        override fun newArray(size: Int): Array<ShippingMethod?> = arrayOfNulls(size)
    }
}
