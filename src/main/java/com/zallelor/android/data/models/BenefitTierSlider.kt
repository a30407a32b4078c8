/*
 * Groups benefit sliders by loyalty tier, read from the JSON keys 1, 2 and 3.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * A tier key absent from the JSON leaves that list null.
 */
data class BenefitTierSlider(
	@field:SerializedName("1")
    val loyaltyBenefitTier1: List<BenefitSlider>? = null,

	@field:SerializedName("2")
    val loyaltyBenefitTier2: List<BenefitSlider>? = null,

	@field:SerializedName("3")
    val loyaltyBenefitTier3: List<BenefitSlider>? = null
)
