/*
 * Gson-mapped reply to an add-payment call, describing the stored instrument with its card or bank
 * account, its identifiers and its timestamps.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the reply can leave a non-null
 * property holding null.
 */
data class AddPaymentResponse(
    @SerializedName("c_isDefaultPaymentInstrument")
    val cIsDefaultPaymentInstrument: Boolean,
    @SerializedName("c_subscriptionID")
    val cSubscriptionID: String,
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("payment_bank_account")
    val paymentBankAccount: PaymentBankAccount,
    @SerializedName("payment_card")
    val paymentCard: PaymentCardResponse,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
)
