/*
 * Gson-mapped sub page; its banner list is nullable, so callers must handle it absent.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class SubPage(
    @SerializedName("id")
    val id: String,
    @SerializedName("imgBannerData")
    val imgBannerData: List<ImgBannerData>?,
    @SerializedName("title")
    val title: String
)
