/*
 * Parcelable Gson model of one applied discount; its JSON "type" field (percentageType) selects
 * whether the adapter shows the amount or the percentage.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppliedDiscount(
    @SerializedName("amount")
    val amount: Float? = 0.0f,
    @SerializedName("percentage")
    val percentage: Double = 0.0,
    @SerializedName("_type")
    val discoutType: String = "",
    @SerializedName("type")
    val percentageType: String = ""
) : Parcelable
