/*
 * A Gson-mapped model for an order and its attached reward offer, plus client-only fields:
 * certificate flags, a QR bitmap, date format strings, a recomputed expiry date and an applied
 * flag. It implements Parcelable by hand. writeToParcel emits every field in a fixed sequence, and
 * Creator.createFromParcel consumes them in exactly that sequence. Adding, removing or reordering
 * a field therefore means editing both methods together. The companion CREATOR exposes the Creator
 * to Android's Parcelable lookup.
 */
package com.zallelor.android.ui.loyalty.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.reward.model.CertificateOrderItemWrites
import java.util.Date

@Keep
data class OrderGivxRewardModel(
    @SerializedName("orderid")
    val orderID: String? = null,
    @SerializedName("ordertype")
    val orderType: String? = null,
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("statuses")
    val statuses: List<String>? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("total")
    val total: Double? = null,
    // Start Rewards info -
    @SerializedName("id")
    val offer_id: String? = null,
    @SerializedName("offer_type")
    var offer_type: String? = null,
    @SerializedName("redemption_start_date")
    val redemption_start_date: Date? = null,
    @SerializedName("redemption_end_date")
    val redemption_end_date: Date? = null,
    @SerializedName("pos_discount_id")
    val pos_discount_id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val display_name: String? = null,
    @SerializedName("amount")
    val amount:Int? = null,
    @SerializedName("auto_activate")
    var auto_activate: Boolean? = null,
    @SerializedName("orderitemwrites")
    var certificateItemWrites: List<CertificateOrderItemWrites>? = ArrayList(),
    val givXCertificate: Boolean? = false,
    val rewardCertificate: Boolean? = false,
    val bitmapQRCode: Bitmap? = null,
    var appYearFormat: String? = null,
    var appDateFormat: String? = null,
    var newExpDate: Date? = null,
    var isApplied: Boolean= false
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order from here to the end is the wire format that createFromParcel reads back,
        // one value at a time.
        out.writeString(orderID)
        out.writeString(orderType)
        val points = points
        // For example, points = null writes just [0], while points = 5 writes [1, 5].
        if (points == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(points)
        }
        out.writeStringList(statuses)
        out.writeStringList(images)
        val timestamp = timestamp
        if (timestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timestamp)
        }
        val total = total
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(total)
        }
        out.writeString(offer_id)
        out.writeString(offer_type)
        // Date is Serializable, so the whole object is written and a null value round-trips as
        // null.
        out.writeSerializable(redemption_start_date)
        out.writeSerializable(redemption_end_date)
        out.writeString(pos_discount_id)
        out.writeString(name)
        out.writeString(display_name)
        val amount = amount
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(amount)
        }
        val autoActivate = auto_activate
        if (autoActivate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes up to two ints: null writes [0], false writes [1, 0] and
            // true writes [1, 1].
            out.writeInt(if (autoActivate) 1 else 0)
        }
        val itemWrites = certificateItemWrites
        if (itemWrites == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count precedes the elements so the reader knows how many items to rebuild. Each
            // item serializes itself, so CertificateOrderItemWrites must read back exactly what
            // its own writeToParcel writes.
            out.writeInt(itemWrites.size)
            for (item in itemWrites) {
                item.writeToParcel(out, flags)
            }
        }

        val givX = givXCertificate
        if (givX == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (givX) 1 else 0)
        }
        val reward = rewardCertificate
        if (reward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (reward) 1 else 0)
        }
        // writeParcelable records the Bitmap's class name before its data, and accepts null.
        out.writeParcelable(bitmapQRCode, flags)
        out.writeString(appYearFormat)
        out.writeString(appDateFormat)
        out.writeSerializable(newExpDate)
        // isApplied is non-null, so it takes one int with no presence flag.
        out.writeInt(if (isApplied) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads must mirror writeToParcel step for step; a single missed or extra read shifts every
    // later value and corrupts the result.
    class Creator : Parcelable.Creator<OrderGivxRewardModel> {
        override fun createFromParcel(parcel: Parcel): OrderGivxRewardModel {
            val orderID = parcel.readString()
            val orderType = parcel.readString()
            // The second readInt runs only when the flag is nonzero. For example, [0] yields null
            // and consumes one int, while [1, 5] yields 5 and consumes two.
            val points = if (parcel.readInt() == 0) null else parcel.readInt()
            // createStringArrayList returns null when writeStringList was given null, so statuses
            // and images keep their nullness.
            val statuses = parcel.createStringArrayList()
            val images = parcel.createStringArrayList()
            val timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            val total = if (parcel.readInt() == 0) null else parcel.readDouble()
            val offerId = parcel.readString()
            val offerType = parcel.readString()
            val redemptionStartDate = parcel.readSerializable() as Date?
            val redemptionEndDate = parcel.readSerializable() as Date?
            val posDiscountId = parcel.readString()
            val name = parcel.readString()
            val displayName = parcel.readString()
            val amount = if (parcel.readInt() == 0) null else parcel.readInt()
            // For example, [1, 0] gives false, [1, 1] gives true and [0] gives null.
            val autoActivate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // A 0 flag restores a null list rather than the empty ArrayList default. Otherwise the
            // count is read first and then that many items.
            val certificateItemWrites = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CertificateOrderItemWrites>(size)
                for (i in 0 until size) {
                    list.add(CertificateOrderItemWrites.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val givXCertificate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val rewardCertificate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // This class's loader resolves the class name stored by writeParcelable.
            val bitmapQRCode = parcel.readParcelable<Bitmap>(OrderGivxRewardModel::class.java.classLoader)
            val appYearFormat = parcel.readString()
            val appDateFormat = parcel.readString()
            val newExpDate = parcel.readSerializable() as Date?
            val isApplied = parcel.readInt() != 0
            // Arguments are positional, so they must follow the constructor's parameter order
            // exactly.
            return OrderGivxRewardModel(
                orderID,
                orderType,
                points,
                statuses,
                images,
                timestamp,
                total,
                offerId,
                offerType,
                redemptionStartDate,
                redemptionEndDate,
                posDiscountId,
                name,
                displayName,
                amount,
                autoActivate,
                certificateItemWrites,
                givXCertificate,
                rewardCertificate,
                bitmapQRCode,
                appYearFormat,
                appDateFormat,
                newExpDate,
                isApplied
            )
        }

        /**
         * Used by Parcel when reading arrays of this type; slots start null.
         */
        override fun newArray(size: Int): Array<OrderGivxRewardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGivxRewardModel> = Creator()
    }
}
