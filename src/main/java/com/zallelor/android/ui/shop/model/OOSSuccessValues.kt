/*
 * Gson-mapped record of one alert entry: the email registered for a SKU and locale, the alert
 * type, when it was entered, and whether and when it was notified.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class OOSSuccessValues(
    @SerializedName("id") val id: Int?,
    @SerializedName("email") val email: String?,
    @SerializedName("skuNumber") val skuNumber: String?,
    @SerializedName("locale") val locale: String?,
    @SerializedName("entryTimestamp") val entryTimestamp: Any?,
    @SerializedName("notified") val notified: Boolean = false,
    @SerializedName("notifiedTimestamp") val notifiedTimestamp: String?,
    @SerializedName("alertType") val alertType: String?
)
