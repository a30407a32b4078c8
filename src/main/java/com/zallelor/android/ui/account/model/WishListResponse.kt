/*
 * Decodes a list response in which data may be null and the JSON key _type fills property type.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

data class WishListResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("total") val total: Int,
    @SerializedName("_type") val type: String
)
