/*
 * Describes one engagement question as Gson reads it from JSON. @Parcelize lets it travel between
 * Android components inside a Bundle or Intent.
 */
package com.zallelor.android.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EngagementQuestion(@SerializedName("sliderMinimumValue") val sliderMinimumValue : Int = 0,
                              @SerializedName("question") val question : String = "",
                              @SerializedName("responseImages") val responseImagesList : List<ResponseImages>?,
                              @SerializedName("responseOptions") val responseOptionsList : List<String>?,
                              @SerializedName("id") val id : String = "",
                              @SerializedName("title") val title : String = "",
                              @SerializedName("type") val type : String = "",
                              @SerializedName("points") val points : Int = 0,
                              @SerializedName("sliderMaximumValue") val sliderMaximumValue : Int = 0): Parcelable
