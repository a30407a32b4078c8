/*
 * Holds one loyalty benefit parsed from JSON through Gson key mappings and passes it between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order. The
 * private Parcel constructor reads them back in that same order, and the CREATOR companion exposes
 * that constructor to the framework. Booleans travel as ints and each nested object travels behind
 * a presence flag, so the write and read sequences must be changed together.
 */
package com.zallelor.android.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoyaltyBenefit(
    @SerializedName("date") val date: String = "",
    @SerializedName("benefitDescription") val benefitDescription: String? = "",
    @SerializedName("associatedTier") val associatedTier: String? = "",
    @SerializedName("birthday") val birthdayFlag: Boolean = false,
    @SerializedName("birthdayFlag") val birthdayFlagString: String? = null,
    @SerializedName("id") val id: String = "",
    @SerializedName("copy") val copy: String = "",
    @SerializedName("benefitLocked") var benefitLocked: Boolean = false,
    @SerializedName("title") val title: String? = "",
    @SerializedName("alternateTitle") val alternateTitle: String? = null,
    @SerializedName("iconData") val iconData: IconData? = null,
    @SerializedName("imagedata") val imageData: ImageData? = null,
    @SerializedName("birthdayTextbars") val birthdayTextBars: BirthdayTextBars? = null,
    @SerializedName("termsAndConditionText") val termsAndConditionText: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; date, id and copy use !!, so a
     * null string in those slots throws a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A leading 0 means the writer stored null and no IconData data follows; any other
            // value means it does.
            if (it == 0) null else IconData.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else ImageData.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else parcelableCreator<BirthdayTextBars>().createFromParcel(parcel)
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(benefitDescription)
        parcel.writeString(associatedTier)
        // True is stored as 1 and comes back as true because the constructor tests for nonzero.
        parcel.writeInt(if (birthdayFlag) 1 else 0)
        parcel.writeString(birthdayFlagString)
        parcel.writeString(id)
        parcel.writeString(copy)
        parcel.writeInt(if (benefitLocked) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(alternateTitle)
        // Each nested object is preceded by a presence flag: 0 for null, 1 otherwise
        if (iconData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            iconData.writeToParcel(parcel, flags)
        }
        if (imageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageData.writeToParcel(parcel, flags)
        }
        if (birthdayTextBars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            birthdayTextBars.writeToParcel(parcel, flags)
        }
        parcel.writeString(termsAndConditionText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyBenefit> {
        override fun createFromParcel(parcel: Parcel): LoyaltyBenefit = LoyaltyBenefit(parcel)

        override fun newArray(size: Int): Array<LoyaltyBenefit?> = arrayOfNulls(size)
    }
}
