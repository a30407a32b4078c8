/*
 * Holds a customer profile that Gson fills from JSON by the snake_case keys in each
 * SerializedName, and copies it through an Android Parcel by hand. writeToParcel emits sixteen
 * strings, then the address list, then the two nullable lists, then the wishlist id list.
 * createFromParcel reads these back in exactly that order. Address, PaymentInstrument and Wishlist
 * each write and read their own blocks, so their own write and read code must stay in step too.
 */
package com.zallelor.android.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The default values apply only when Kotlin code calls the constructor and leaves the argument
 * out; addresses, wishlist and customerWishlistId have no default and must always be passed.
 */
data class CustomerDetailsResponse(

        @SerializedName("auth_type")
        val authType: String? = "",

        @SerializedName("customer_id")
        val customerId: String? = "",

        @SerializedName("customer_no")
        val customerNo: String? = "",

        @SerializedName("email")
        val email: String? = "",

        @SerializedName("first_name")
        val firstName: String? = "",

        @SerializedName("last_name")
        val lastName: String? = "",

        @SerializedName("phone_business")
        val phoneBusiness: String? = "",

        @SerializedName("phone_home")
        val phoneHome: String? = "",

        @SerializedName("phone_mobile")
        val phoneMobile: String? = "",

        @SerializedName("c_origin")
        val cOrigin: String? = "",

        @SerializedName("c_storeId")
        val c_storeId: String? = "",

        @SerializedName("c_storeCoordinates")
        val cStoreCoordinates: String? = "",

        @SerializedName("c_subscriberKey")
        val cSubscriberKey: String? = "",

        @SerializedName("c_smLoyaltyOptIn")
        val cSmLoyaltyOptIn: String? = "",

        @SerializedName("birthday")
        val birthday: String? = "",

        @SerializedName("c_postalCode")
        val cPostalCode: String? = "",

        @SerializedName("addresses")
        val addresses: List<Address>,

        @SerializedName("payment_instruments")
        val paymentInstruments: List<PaymentInstrument>? = null,

        @SerializedName("wishlist")
        val wishlist: List<Wishlist>?,

        @SerializedName("customer_wish_list_id")
        val customerWishlistId: List<String?>

) : Parcelable {

    // A Parcel stores values by position, not by name, so any field added, removed or moved here
    // must be changed in the same place in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authType)
        parcel.writeString(customerId)
        parcel.writeString(customerNo)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneBusiness)
        parcel.writeString(phoneHome)
        parcel.writeString(phoneMobile)
        parcel.writeString(cOrigin)
        parcel.writeString(c_storeId)
        parcel.writeString(cStoreCoordinates)
        parcel.writeString(cSubscriberKey)
        parcel.writeString(cSmLoyaltyOptIn)
        parcel.writeString(birthday)
        parcel.writeString(cPostalCode)
        // The count comes before the items so the reader knows how many Address blocks to read;
        // two addresses give 2 followed by two address blocks.
        parcel.writeInt(addresses.size)
        for (address in addresses) {
            address.writeToParcel(parcel, flags)
        }
        // A 0 or 1 flag keeps null apart from empty: null writes only 0, an empty list writes 1
        // then 0, and three instruments write 1, 3 and then three blocks.
        paymentInstruments?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (paymentInstrument in it) {
                paymentInstrument.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        wishlist?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (wl in it) {
                wl.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // The list element type allows null strings, so the written list can hold null entries.
        parcel.writeStringList(customerWishlistId)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, which is why the companion
    // object has that name.
    companion object CREATOR : Parcelable.Creator<CustomerDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerDetailsResponse {

            val authType = parcel.readString()
            val customerId = parcel.readString()
            val customerNo = parcel.readString()
            val email = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val phoneBusiness = parcel.readString()
            val phoneHome = parcel.readString()
            val phoneMobile = parcel.readString()
            val cOrigin = parcel.readString()
            val c_storeId = parcel.readString()
            val cStoreCoordinates = parcel.readString()
            val cSubscriberKey = parcel.readString()
            val cSmLoyaltyOptIn = parcel.readString()
            val birthday = parcel.readString()
            val cPostalCode = parcel.readString()

            val addresses = mutableListOf<Address>()
            // Reads back the count written before the addresses, then lets Address.CREATOR read
            // each block in turn.
            val addressSize = parcel.readInt()
            repeat(addressSize) {
                addresses.add(Address.CREATOR.createFromParcel(parcel))
            }

            // A flag of 0 gives null without reading a size; any other flag reads the size and
            // that many PaymentInstrument blocks, using the creator that parcelableCreator from
            // kotlinx.parcelize looks up.
            val paymentInstruments: MutableList<PaymentInstrument>? = parcel.readInt().let { hasPaymentInstruments ->
                if (hasPaymentInstruments == 0) {
                    null
                } else {
                    val result = mutableListOf<PaymentInstrument>()
                    val size = parcel.readInt()
                    repeat(size) {
                        result.add(parcelableCreator<PaymentInstrument>().createFromParcel(parcel))
                    }
                    result
                }
            }

            // Uses the same flag, size and items layout as the payment instruments, with
            // Wishlist.CREATOR reading each block.
            val wishLists: MutableList<Wishlist>? = parcel.readInt().let { hasWl ->
                if (hasWl == 0) {
                    null
                } else {
                    val result = mutableListOf<Wishlist>()
                    val size = parcel.readInt()
                    repeat(size) {
                        result.add(Wishlist.CREATOR.createFromParcel(parcel))
                    }
                    result
                }
            }

            // createStringArrayList can return null, so an empty list is passed to the constructor
            // in that case.
            val customerWishlistId = parcel.createStringArrayList()

            return CustomerDetailsResponse(
                    authType,
                    customerId,
                    customerNo,
                    email,
                    firstName,
                    lastName,
                    phoneBusiness,
                    phoneHome,
                    phoneMobile,
                    cOrigin,
                    c_storeId,
                    cStoreCoordinates,
                    cSubscriberKey,
                    cSmLoyaltyOptIn,
                    birthday,
                    cPostalCode,
                    addresses,
                    paymentInstruments,
                    wishLists,
                    customerWishlistId ?: arrayListOf())
        }

        /**
         * Supports arrays of this type inside a Parcel; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CustomerDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
