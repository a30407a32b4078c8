/*
 * Holds the text, image URLs, button labels, code, date and embedded question of a birthday
 * prompt, each filled by Gson from the JSON key named in its SerializedName annotation.
 */
package com.zallelor.android.ui.loyalty.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.EngagementQuestionTiles

/**
 * Every field is nullable with no default, so a key missing from the JSON leaves that property
 * null; birthdayDate stays a raw string with no parsing here.
 */
data class BirthDayResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("headerImageUrl")
    val headerImageUrl: String?,
    @SerializedName("bodyImageUrl")
    val bodyImageUrl: String?,
    @SerializedName("birthdayDate")
    val birthdayDate: String?,
    @SerializedName("question")
    val question: EngagementQuestionTiles?
)
