/*
 * Parcelable Gson model of one item tax: its amount and tax type, mapped from lowercase JSON keys.
 */
package com.zallelor.android.ui.account.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Itemtaxes(
        @SerializedName("tax")
        val tax: Double,
        @SerializedName("taxtype")
        val taxType: String
) : Parcelable
