/*
 * Describes one order summary as Gson reads it from JSON, with lowercase keys such as "orderid"
 * mapped onto camel-case properties.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * The two format properties carry no annotation, so Gson matches them by their own names. Being
 * var, they can be set after parsing, unlike the other fields.
 */
data class OrderSummaryResponse(
    @SerializedName("orderid")
    val orderId: String? = null,
    @SerializedName("ordertype")
    val orderType: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("statuses")
    val statuses: List<String>,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("total")
    val total: Double,
    @SerializedName("source")
    val source: String,
    var appYearFormat: String?,
    var appDateFormat: String?
)
