/*
 * Holds one saved payment card with its billing address and ids as Gson maps it from JSON;
 * Parcelize lets it travel between Android components in a Bundle or Intent.
 */
package com.zallelor.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * defaultValue and selected are var, so screens can flip them in place after parsing.
 */
@Parcelize
data class PaymentInstrument(
    @SerializedName("payment_card")
    val paymentCard: PaymentCard,
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = "",
    @SerializedName("default")
    var defaultValue: Boolean = false,
    @SerializedName("selected")
    var selected: Boolean = false,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String? = "",
    @SerializedName("billing_address")
    val billingAddress: BillingAddress
): Parcelable
