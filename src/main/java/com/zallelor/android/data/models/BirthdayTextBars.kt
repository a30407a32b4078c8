package com.zallelor.android.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Birthday message texts.
 *
 * All fields are non-null and default to an empty string.
 */
@Parcelize
data class BirthdayTextBars(

    @SerializedName("birthday_coming_soon")
    val birthday_coming_soon: String = "",

    @SerializedName("birthday_ending_soon")
    val birthday_ending_soon: String = "",

    @SerializedName("birthday_missing")
    val birthday_missing: String = "",

    @SerializedName("birthday_month_now")
    val birthday_month_now: String = ""
) : Parcelable
