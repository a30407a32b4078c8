/*
 * Models a sweepstakes purchase reply read from JSON through the Gson field names, and moves it
 * across Parcel boundaries by hand. Each nullable number or flag is written as a presence int,
 * followed by its value only when present. The offer list is written as a presence int, a count,
 * then each UserOffer inline through its own writeToParcel. The Creator classes read fields back
 * in exactly this order, so any change to a writeToParcel must be mirrored in the matching
 * createFromParcel, or every later field is read from the wrong position.
 */
package com.zallelor.android.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SweepstakesPurchaseResponse(
    @SerializedName("points_remaining") val pointsRemaining: Int? = null,
    @SerializedName("points_spent") val pointsSpent: Int? = null,
    @SerializedName("user_offers") val userOffers: List<UserOffer>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write pointsRemaining
        parcel.writeInt(if (pointsRemaining != null) 1 else 0)
        // For example, pointsRemaining = 40 writes 1 then 40, while null writes only 0, so the
        // reader knows whether to consume a second int.
        pointsRemaining?.let { parcel.writeInt(it) }
        
        // Write pointsSpent
        parcel.writeInt(if (pointsSpent != null) 1 else 0)
        pointsSpent?.let { parcel.writeInt(it) }
        
        // Write userOffers: presence flag, size, then each offer in place
        parcel.writeInt(if (userOffers != null) 1 else 0)
        userOffers?.let {
            parcel.writeInt(it.size)
            for (offer in it) {
                // Offers carry no class name or per-item marker; the reader must use
                // UserOffer.CREATOR directly to consume the same sequence.
                offer.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    data class UserOffer(
        @SerializedName("amount") val amount: Double? = null,
        @SerializedName("auto_activate") val autoActivate: Boolean? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("offer_type") val offerType: String? = null,
        @SerializedName("purchaseQuantity") val quantity: Int? = null,
        @SerializedName("redemption_end_date") val redemptionEndDate: String? = null,
        @SerializedName("redemption_start_date") val redemptionStartDate: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The elvis branch runs only when amount is null, because the let block returns Unit
            // rather than null.
            amount?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)

            autoActivate?.let {
                parcel.writeInt(1)
                // The Boolean is stored as a second int, so true writes 1,1, false writes 1,0 and
                // null writes a single 0.
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)

            // writeString accepts null itself, so strings need no separate presence int.
            parcel.writeString(description)
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(offerType)

            quantity?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            parcel.writeString(redemptionEndDate)
            parcel.writeString(redemptionStartDate)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<UserOffer> {
            /**
             * Constructor arguments are evaluated left to right, which keeps each read in the same
             * order as writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): UserOffer = UserOffer(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<UserOffer?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserOffer> = Creator()
        }
    }

    class Creator : Parcelable.Creator<SweepstakesPurchaseResponse> {
        override fun createFromParcel(parcel: Parcel): SweepstakesPurchaseResponse {
            val pointsRemaining = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            val pointsSpent = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            var userOffers: ArrayList<UserOffer>? = null
            // A zero flag leaves userOffers null, keeping a missing list distinct from an empty
            // one.
            if (parcel.readInt() != 0) {
                // The size sets the list's starting capacity and the exact number of offers read
                // next.
                val size = parcel.readInt()
                val offers = ArrayList<UserOffer>(size)
                repeat(size) {
                    offers.add(UserOffer.CREATOR.createFromParcel(parcel))
                }
                userOffers = offers
            }
            return SweepstakesPurchaseResponse(pointsRemaining, pointsSpent, userOffers)
        }

        override fun newArray(size: Int): Array<SweepstakesPurchaseResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SweepstakesPurchaseResponse> = Creator()
    }
}
