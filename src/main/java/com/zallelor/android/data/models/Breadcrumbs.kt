/*
 * One Parcelable breadcrumb entry: an id and a name read by Gson.
 */
package com.zallelor.android.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Breadcrumbs(
    @field:SerializedName("id") val id: String = "",
    @field:SerializedName("name") val name: String = ""
): Parcelable
