/*
 * Holds one payment record as Gson maps it from JSON. The card expiry is kept whole in
 * creditCardExpire and also split into month and year, all as strings.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each key case by case, so keys such as "availableaamount" and "updatedateStr" must
 * stay exactly as written even where they differ from the property names. Only accountNumber and
 * totalChargedAmount are nullable, and both default to null. numOfInstallments is text, not a
 * number.
 */
data class Paymentwrites(
    @SerializedName("paymentid")
    val paymentId: Int,
    @SerializedName("accountnumber")
    val accountNumber: String? = null,
    @SerializedName("token")
    val token: String,
    @SerializedName("paymenttype")
    val paymentType: String,
    @SerializedName("ccexp")
    val creditCardExpire: String,
    @SerializedName("ccexpmonth")
    val creditCardExpireMonth: String,
    @SerializedName("ccexpyear")
    val creditCardExpireYear: String,
    @SerializedName("cctype")
    val creditCardType: String,
    @SerializedName("activeok")
    val activeOk: Boolean,
    @SerializedName("totalrefundamount")
    val totalRefundAmount: Double,
    @SerializedName("totalchargedamount")
    val totalChargedAmount: Double? = null,
    @SerializedName("updatedateStr")
    val updateDateStr: String,
    @SerializedName("allowCredit")
    val allowCredit: Boolean,
    @SerializedName("availableaamount")
    val availableAmount: Double,
    @SerializedName("status")
    val status: String,
    @SerializedName("paymentservice")
    val paymentService: String,
    @SerializedName("authcode")
    val authCode: String,
    @SerializedName("numofinstallments")
    val numOfInstallments: String
)
