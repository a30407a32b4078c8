/*
 * Describes one promotion in a product's promotions list, bound to JSON keys by Gson through
 * @SerializedName.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

/**
 * Only enabled is non-nullable. The key calloutMsg maps to callOutMsg, while calloutMsgPLPPDP is
 * kept as a separate callout text.
 */
data class PDPPromotions(
    @SerializedName("calloutMsg")
    val callOutMsg: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("promotionClass")
    val promotionClass: String?,
    @SerializedName("rank")
    val rank: String?,
    @SerializedName("calloutMsgPLPPDP")
    val callOutMsgPLPPDP: String?
)
