/*
 * Address data that Gson fills from JSON keys named by the SerializedName annotations, and that
 * Android can pass between components as a Parcelable. writeToParcel writes every field in one
 * fixed order. Creator.createFromParcel reads them back in that same order and passes them by
 * position to the constructor. Any field added, removed or moved must change both places in step,
 * or later values will be read into the wrong fields.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("address1") val address1: String? = "",
    @SerializedName("address2") val address2: String? = null,
    @SerializedName("address_id") val addressId: String? = "",
    @SerializedName("city") val city: String? = "",
    @SerializedName("country_code") var countryCode: String? = "",
    @SerializedName("first_name") val firstName: String? = "",
    @SerializedName("full_name") val fullName: String? = "",
    @SerializedName("last_name") val lastName: String? = "",
    @SerializedName("postal_code") val postalCode: String? = "",
    @SerializedName("default") val defaultValue: Boolean? = false,
    var canShowAnotherAddressHeader: Boolean = false,
    val salutation: String? = null,
    @SerializedName("state_code") val stateCode: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("post_box") val postBox: String? = "",
    @SerializedName("phone_number") val phone: String? = "",
    @SerializedName("company_name") val companyName: String? = "",
    @SerializedName("second_name") val secondName: String? = "",
    @SerializedName("job_title") val jobTitle: String? = "",
    @SerializedName("preferred") var preferred: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(addressId)
        parcel.writeString(city)
        parcel.writeString(countryCode)
        parcel.writeString(firstName)
        parcel.writeString(fullName)
        parcel.writeString(lastName)
        parcel.writeString(postalCode)
        // Nullable Boolean: presence flag, then the value when present
        if (defaultValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultValue) 1 else 0)
        }
        // A non-null Boolean takes a single int, 1 for true and 0 for false, with no presence
        // flag.
        parcel.writeInt(if (canShowAnotherAddressHeader) 1 else 0)
        parcel.writeString(salutation)
        parcel.writeString(stateCode)
        parcel.writeString(title)
        parcel.writeString(postBox)
        parcel.writeString(phone)
        parcel.writeString(companyName)
        parcel.writeString(secondName)
        parcel.writeString(jobTitle)
        // Written last, so the Creator must read it last.
        parcel.writeInt(if (preferred) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Arguments go by position and must match the write order exactly. For example, a
            // defaultValue of true was written as 1 then 1: the first readInt is not 0, so the
            // second readInt gives true. A null was written as a single 0, so the value becomes
            // null and no second int is read.
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Used by the framework to size typed arrays when unparcelling lists of addresses.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }

}
