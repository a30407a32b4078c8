/*
 * Carries a product-list header read by Gson: an id, a category name and a list of CampaignSlider
 * entries.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.CampaignSlider

data class PlpHeader(
    @SerializedName("id")
    val id: String,

    @SerializedName("categoryName")
    val categoryName: String,

    @SerializedName("campaignSlider")
    val campaignSlider: List<CampaignSlider>
)
