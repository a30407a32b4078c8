/*
 * Gson model of an engagement slider: a nullable list of question tiles, with id and title
 * defaulting to empty.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class EngagementSlider(
        @SerializedName("questionTile")
        val questionTileList: List<QuestionTile>?,
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
)
