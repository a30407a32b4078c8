/*
 * Maps a loyalty status reply whose snake_case property names match its JSON keys one-to-one.
 */
package com.zallelor.android.ui.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * user and status are declared non-null, while the outage messages and is_outage carry defaults
 * for construction in code.
 */
data class LoyaltyStatusModel(
    @SerializedName("user")
    val user : User,
    @SerializedName("status")
    val status : String,
    @SerializedName("discover_outage_message")
    val discover_outage_message : String? = null,
    @SerializedName("points_outage_message_top")
    val points_outage_message_top : String? = null,
    @SerializedName("points_outage_message_bottom")
    val points_outage_message_bottom : String? = null,
    @SerializedName("is_outage")
    val is_outage : Boolean = false
)
