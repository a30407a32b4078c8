/*
 * Gson model of a certificate reward offer: its id, its acquisition start date as a raw string,
 * its points, amount and description.
 */
package com.zallelor.android.ui.reward.model

import com.google.gson.annotations.SerializedName

data class ShowCertificateReward(@SerializedName("offer_id") val offer_id: String,
                                @SerializedName("acquisition_start_date") val acquisition_start_date: String,
                                @SerializedName("points") val points: Int,
                                @SerializedName("amount") val amount: Int,
                                @SerializedName("description") val description: String,
                                 @SerializedName("pos_discount_id") val pos_discount_id: String? = null,
                                 @SerializedName("is_sweepstakes_offer_id") val isSweepstakesOfferId: Boolean? = null)
