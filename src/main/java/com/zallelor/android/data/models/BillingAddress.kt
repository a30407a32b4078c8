/*
 * Holds a billing address that Gson fills from snake_case JSON keys and that crosses Parcel
 * boundaries through a hand-written Parcelable. writeToParcel and createFromParcel must agree on
 * one fixed order: fifteen strings, the two booleans as ints, then six strings. paymentType has no
 * SerializedName, so Gson matches it by its field name.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Billing address of a payment instrument or order (cart billing_address JSON). */
data class BillingAddress(
    @SerializedName("address2") val address2: String? = "",
    @SerializedName("city") val city: String? = "",
    @SerializedName("address1") val address1: String? = "",
    @SerializedName("last_name") val lastName: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("post_box") val postBox: String? = "",
    @SerializedName("country_code") var countryCode: String? = "",
    @SerializedName("phone") val phone: String? = "",
    @SerializedName("company_name") val companyName: String? = "",
    @SerializedName("second_name") val secondName: String? = "",
    @SerializedName("salutation") val salutation: String? = "",
    @SerializedName("postal_code") val postalCode: String? = "",
    @SerializedName("state_code") val stateCode: String? = "",
    @SerializedName("first_name") val firstName: String? = "",
    @SerializedName("job_title") val jobTitle: String? = "",
    @SerializedName("preferred") val preferred: Boolean = false,
    @SerializedName("c_isDefault") val isDefault: Boolean = false,
    @SerializedName("full_name") val fullName: String? = "",
    @SerializedName("address_id") val addressId: String? = "",
    @SerializedName("phone_number") val phoneNumber: String? = "",
    var paymentType: String? = "",
    @SerializedName("state_display_name") val stateDisplayName: String? = "",
    @SerializedName("phone_mobile") val mobile: String? = ""
) : Parcelable {

    /**
     * Writes address2 through jobTitle in constructor order; a field added, moved or removed here
     * must change at the same index in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(address2, city, address1, lastName, title, postBox, countryCode, phone, companyName, secondName,
            salutation, postalCode, stateCode, firstName, jobTitle).forEach { parcel.writeString(it) }
        // Booleans go as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (preferred) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        listOf(fullName, addressId, phoneNumber, paymentType, stateDisplayName, mobile).forEach { parcel.writeString(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BillingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            // Reads the first fifteen strings in write order, so s[6] is countryCode and s[14] is
            // jobTitle.
            val s = List(15) { parcel.readString() }
            val preferred = parcel.readInt() != 0
            val isDefault = parcel.readInt() != 0
            // These six are fullName, addressId, phoneNumber, paymentType, stateDisplayName and
            // mobile, matching the second list written.
            val t = List(6) { parcel.readString() }
            return BillingAddress(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12],
                s[13], s[14], preferred, isDefault, t[0], t[1], t[2], t[3], t[4], t[5])
        }

        /**
         * Parcel uses this to build typed arrays; each slot starts as null.
         */
        override fun newArray(size: Int): Array<BillingAddress?> = arrayOfNulls(size)
    }
}
