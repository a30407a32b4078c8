/*
 * Models a payment instrument whose fields Gson maps from the annotated JSON keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order. Each nullable non-string field is written as a flag int
 * first: 0 means null, and 1 is followed by the value. The five strings then follow in constructor
 * order.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentIntrument(
    @SerializedName("payment_card")
    var paymentCard: PaymentCard?,
    @SerializedName("amount")
    val amount: Float? = 0.0f,
    @SerializedName("payment_method_id")
    var paymentMethodId: String = "",
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String = "",
    @SerializedName("masked_gift_certificate_code")
    val maskedGiftCertificateCode: String? = "",
    @SerializedName("c_givexCardNumber")
    val cGivexCardNumber: String?="",
    @SerializedName("c_givexCardPin")
    val cgivexCardPin:String?=""

): Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested card writes its own fields right after the 1 flag, so createFromParcel hands
        // that same parcel position to PaymentCard.CREATOR.
        if (this.paymentCard == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        this.paymentCard?.writeToParcel(out,flags)
                    }
                    // A float has no null form in a parcel, hence the flag: an amount of 12.5
                    // writes 1 then 12.5, while null writes only 0.
                    if (this.amount == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeFloat(this.amount)
                    }
                    out.writeString(this.paymentMethodId)
                    out.writeString(this.paymentInstrumentId)
                    out.writeString(this.maskedGiftCertificateCode)
                    out.writeString(this.cGivexCardNumber)
                    out.writeString(this.cgivexCardPin)
    }
    companion object CREATOR : Parcelable.Creator<PaymentIntrument> {
        /**
         * Kotlin evaluates arguments left to right, which matches the write order. The first two
         * strings come from non-null fields, so their casts hold.
         */
        override fun createFromParcel(parcel: Parcel): PaymentIntrument = PaymentIntrument(
                            if (parcel.readInt() == 0)
                                null
                            else
                                PaymentCard.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0)
                                null
                            else
                                parcel.readFloat(),
                            parcel.readString() as String,
                            parcel.readString() as String,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
        override fun newArray(size: Int): Array<PaymentIntrument?> = arrayOfNulls(size)
    }
}
