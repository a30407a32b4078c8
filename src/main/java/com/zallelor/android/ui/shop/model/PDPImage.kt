/*
 * Gson-mapped product image. The fields are non-null in Kotlin, but Gson can still leave one null
 * when its JSON key is missing.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPImage(
        @SerializedName("alt") val alt: String,
        @SerializedName("url") val url: String,
        @SerializedName("index") val index: String,
        @SerializedName("title") val title: String,
        @SerializedName("absURL") val absURL: String,
        @SerializedName("srcset") val sRCSet: String)
