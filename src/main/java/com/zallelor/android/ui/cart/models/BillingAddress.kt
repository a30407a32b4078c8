/*
 * Holds one billing address, read from JSON by Gson under the snake_case keys in SerializedName,
 * and passed between Android components as a Parcelable. writeToParcel flattens the seventeen
 * strings and then the preferred flag. CREATOR reads them back in that same order into the
 * constructor's positional parameters. Every string is nullable, so a null written to the parcel
 * comes back as null, not as the empty default.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to an empty string or false when its argument is omitted, yet explicit
 * nulls are still accepted for the strings.
 */
data class BillingAddress(

    @SerializedName("address2")
    val address2: String? = "",

    @SerializedName("city")
    val city: String? = "",

    @SerializedName("address1")
    val address1: String? = "",

    @SerializedName("address_id")
    val addressId: String? = "",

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

    @SerializedName("preferred")
    val preferred: Boolean = false
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly; adding, removing
     * or reordering a field on one side shifts every later value into the wrong property.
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
        // Parcel stores the Boolean as an int, 1 for true and 0 for false; createFromParcel treats
        // any non-zero value as true.
        parcel.writeInt(if (preferred) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            // Arguments are positional, so the first readString fills address2, the second city,
            // and so on down to jobTitle.
            return BillingAddress(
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
            )
        }

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
