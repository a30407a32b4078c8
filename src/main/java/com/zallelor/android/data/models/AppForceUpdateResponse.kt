/*
 * Carries start-up flags from a JSON response, which Gson maps through the SerializedName keys,
 * and passes them between Android components as a Parcelable. Each Boolean has a default of false.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order. Strings go in as Parcel strings and each Boolean goes in as an int.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppForceUpdateResponse(
    @SerializedName("image_url")
    val image_url: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("force_update")
    val force_update: Boolean = false,

    @SerializedName("maintenance_page")
    val maintenancePage: Boolean = false,

    @SerializedName("enable_dmao")
    val enableDMAO: Boolean = false,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("enable_recommendations")
    val enableRecommendations: Boolean = false,

    @SerializedName("enable_socialcommerce")
    val enableSocialCommerce: Boolean = false,

    @SerializedName("enable_cvv_preauth")
    val enableCVVPreAuth: Boolean = false,

    @SerializedName("norvoMex")
    val norvoMex: Boolean = false,

    @SerializedName("maintenance_page_web")
    val maintenancePageWeb: Boolean = false

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppForceUpdateResponse> = Creator()
    }

    class Creator : Parcelable.Creator<AppForceUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): AppForceUpdateResponse {
            return AppForceUpdateResponse(
                image_url = parcel.readString(),
                title = parcel.readString(),
                force_update = parcel.readInt() != 0,
                maintenancePage = parcel.readInt() != 0,
                enableDMAO = parcel.readInt() != 0,
                message = parcel.readString(),
                enableRecommendations = parcel.readInt() != 0,
                enableSocialCommerce = parcel.readInt() != 0,
                enableCVVPreAuth = parcel.readInt() != 0,
                norvoMex = parcel.readInt() != 0,
                maintenancePageWeb = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AppForceUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Each Boolean is stored as 1 or 0 and read back as true for any nonzero int. message sits
     * between enableDMAO and enableRecommendations both here and in createFromParcel. A new field
     * must therefore go in at the same position in both methods, or every later value is read from
     * the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_url)
        parcel.writeString(title)
        parcel.writeInt(if (force_update) 1 else 0)
        parcel.writeInt(if (maintenancePage) 1 else 0)
        parcel.writeInt(if (enableDMAO) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(if (enableRecommendations) 1 else 0)
        parcel.writeInt(if (enableSocialCommerce) 1 else 0)
        parcel.writeInt(if (enableCVVPreAuth) 1 else 0)
        parcel.writeInt(if (norvoMex) 1 else 0)
        parcel.writeInt(if (maintenancePageWeb) 1 else 0)

    }
}
