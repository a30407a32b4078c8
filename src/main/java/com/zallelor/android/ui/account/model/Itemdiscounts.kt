/*
 * Parcelable Gson model of one item discount: its code, description and amount.
 */
package com.zallelor.android.ui.account.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Itemdiscounts(
        @SerializedName("discountcode")
        val discountCode: String,
        @SerializedName("discountcodedescription")
        val discountCodeDescription: String,
        @SerializedName("discountamount")
        val discountAmount: Double
) : Parcelable
