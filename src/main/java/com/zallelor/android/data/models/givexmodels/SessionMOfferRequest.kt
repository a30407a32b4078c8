/*
 * Gson request body that sends an action, a basket ID and a full offer under snake_case JSON keys.
 */
package com.zallelor.android.data.models.givexmodels

import com.google.gson.annotations.SerializedName

data class SessionMOfferRequest (
    @SerializedName("action")
    val action: String="",

    @SerializedName("basket_id")
    val basketId: String="",

    @SerializedName("sessionm_offer")
    val sessionMOffer: SessionMOffer,

    )
