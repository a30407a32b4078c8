/*
 * Gson request body sending only the offer id under "offer_id".
 */
package com.zallelor.android.ui.reward.model

import com.google.gson.annotations.SerializedName

data class RedeemPayload(@SerializedName("offer_id") val offerID: String)
