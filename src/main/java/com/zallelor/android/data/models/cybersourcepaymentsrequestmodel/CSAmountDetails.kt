/*
 * Carries an order's total and its currency, both as strings, under explicit Gson field names.
 */
package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

import com.google.gson.annotations.SerializedName

data class CSAmountDetails(
    @SerializedName("totalAmount")
    val totalAmount: String,
    @SerializedName("currency")
    val currency: String
)
