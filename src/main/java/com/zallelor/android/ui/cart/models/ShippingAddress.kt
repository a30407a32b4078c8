/*
 * Holds one shipping address that Gson fills from JSON keys and that can be passed between Android
 * components as a Parcelable. The primary constructor serves Gson and Kotlin callers.
 * writeToParcel and the private Parcel constructor form a matched pair that move every field
 * through a Parcel in one fixed order. The CREATOR companion is the entry point Android uses to
 * rebuild an instance from that Parcel.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The default field has no default value, so the class has no no-argument constructor.
 */
data class ShippingAddress(

    @SerializedName("address2")
    val address2: String? = null,

    @SerializedName("city")
    val city: String? = "",

    @SerializedName("address1")
    val address1: String? = "",

    @SerializedName("address_id")
    val addressId: String? = null,

    @SerializedName("last_name")
    val lastName: String? = "",

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("post_box")
    val postBox: String? = "",

    @SerializedName("country_code")
    val countryCode: String? = "",

    @SerializedName("full_name")
    val fullName: String? = "",

    @SerializedName("phone_number")
    val phone: String? = "",

    @SerializedName("company_name")
    val companyName: String? = "",

    @SerializedName("second_name")
    val secondName: String? = "",

    @SerializedName("salutation")
    val salutation: String? = "",

    @SerializedName("postal_code")
    val postalCode: String? = "",

    @SerializedName("state_code")
    val stateCode: String? = "",

    @SerializedName("first_name")
    val firstName: String? = "",

    @SerializedName("job_title")
    val jobTitle: String? = "",

    @SerializedName("default")
    val default: Boolean
) : Parcelable {
    /**
     * Reads the seventeen strings in exactly the order writeToParcel writes them. A null string
     * written there comes back as null, which every String? parameter accepts.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * The write order must mirror the Parcel constructor's read order. A field added, removed or
     * reordered in only one of the two shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(address1)
        parcel.writeString(addressId)
        parcel.writeString(lastName)
        parcel.writeString(title)
        parcel.writeString(postBox)
        parcel.writeString(countryCode)
        parcel.writeString(fullName)
        parcel.writeString(phone)
        parcel.writeString(companyName)
        parcel.writeString(secondName)
        parcel.writeString(salutation)
        parcel.writeString(postalCode)
        parcel.writeString(stateCode)
        parcel.writeString(firstName)
        parcel.writeString(jobTitle)
        // A Parcel here carries the Boolean as an Int, for example true becomes 1, and the reader
        // turns any nonzero value back into true.
        parcel.writeInt(if (default) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR when it unparcels, so this companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            return ShippingAddress(parcel)
        }

        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }

}
