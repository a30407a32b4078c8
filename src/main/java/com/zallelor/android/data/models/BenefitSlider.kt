/*
 * Gson model of a titled group of loyalty benefits.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * The benefit list is nullable and has no default.
 */
data class BenefitSlider(
	@field:SerializedName("id")
    val id: String = "",

	@field:SerializedName("title")
    val title: String = "",

	@field:SerializedName("loyaltyBenefit")
    val loyaltyBenefit: List<LoyaltyBenefit>?,
)
