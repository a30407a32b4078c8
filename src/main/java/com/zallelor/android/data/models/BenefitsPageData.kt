/*
 * Holds the benefits page payload that Gson reads from JSON, each field bound to the key in its
 * @SerializedName, so the key "benefitSlider" fills benefitSliderList even though the names
 * differ.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * List fields are nullable with no default, so callers must handle a missing list; when built in
 * Kotlin, text fields default to an empty string and the sweepstakes flag to false.
 */
data class BenefitsPageData(
    @SerializedName("orderID")
    val orderID: List<String>?,
    @SerializedName("engagementSlider")
    val engagementSliderList: List<EngagementSlider>?,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("productSlider")
    val productSliderList: List<ProductSlider>?,
    @SerializedName("pageName")
    val pageName: String = "",
    @SerializedName("benefitSlider")
    val benefitSliderList: List<BenefitSlider>?,
    @SerializedName("benefitTierSlider")
    val benefitTierSlider: BenefitTierSlider? = null,
    @SerializedName("discoverBannerInterruptor")
    val discoverBannerInterruptorList: List<DiscoverBannerInterruptor>?,
    @SerializedName("sweepsStakesEnable")
    val isSweepsStakesEnable: Boolean = false,
    @SerializedName("radiusList")
    val radiusList: List<Int>?,
    @SerializedName("earnInstantData")
    val earnInstantData: EarnInstantData? = null,
) {
    /**
     * Title and text pair read from the "earnInstantData" key; either may be null.
     */
    data class EarnInstantData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("text")
        val text: String? = null,
    )
}
