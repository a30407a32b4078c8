/*
 * Gson model of a campaign slider: an id, a title and a nullable tile list.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class CampaignSlider(
    @SerializedName("campaignTile")
    val campaignTileList: List<CampaignTile>?,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
)
