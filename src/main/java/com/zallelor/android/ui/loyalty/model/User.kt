/*
 * Gson model of a loyalty user's JSON record, where each property takes its value from the key in
 * its @field:SerializedName annotation, so nextTier and spendAmount read next_tier and
 * spend_amount.
 */
package com.zallelor.android.ui.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * Only available_points, created_at and locked_for_next_year have no default; tier, progress,
 * offer and spend values default to null when the constructor is called directly.
 */
data class User(

	@field:SerializedName("available_points")
	val available_points: Int,

	@field:SerializedName("created_at")
	val created_at: String,

	@field:SerializedName("tier")
	val tier: String? = null,

	@field:SerializedName("tier_system")
	val tier_system: String? = null,

	@field:SerializedName("next_tier")
	val nextTier: String? = null,

	@field:SerializedName("next_tier_percentage")
	val next_tier_percentage: Double? = null,

	@field:SerializedName("next_tier_points")
	val next_tier_points: Int? = null,

	@field:SerializedName("tier_starts_value")
	val tier_starts_value: Int? = null,

	@field:SerializedName("offers")
	val offers: List<Offers>? = null,

	@field:SerializedName("tier_ends_value")
	val tier_ends_value: Int? = null,

	@field:SerializedName("tier_resets_at")
	val tier_resets_at: String? = null,

	@field:SerializedName("spend_amount")
	val spendAmount: String? = null,

	@field:SerializedName("locked_for_next_year")
	val locked_for_next_year: Boolean

)
