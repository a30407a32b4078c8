/*
 * Maps a JSON object's id and title keys to strings through Gson, each defaulting to empty.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class NonCMSLst(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = ""
)
