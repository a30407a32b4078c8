/*
 * Gson request body that pairs an action and a basket ID with a nested offer carrying only an ID.
 */
package com.zallelor.android.data.models.givexmodels

import com.google.gson.annotations.SerializedName

data class SessionMOfferRemoveRequest (
    @SerializedName("action")
    val action: String="",

    @SerializedName("basket_id")
    val basketId: String="",

    @SerializedName("sessionm_offer")
    val sessionMOffer: SessionMRemoveOffer
)
