/*
 * One sort choice read from JSON, made Parcelable so it can travel in Android Bundles and Intents.
 */
package com.zallelor.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortingOptionsItem(
    @SerializedName("_type")
    val Type: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("label")
    val label: String = ""
) : Parcelable
