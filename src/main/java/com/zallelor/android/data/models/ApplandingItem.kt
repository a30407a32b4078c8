/*
 * Gson model of one app landing entry with text and image.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only imageData has no default.
 */
data class ApplandingItem(

	@field:SerializedName("subheader")
	val subheader: String = "",

	@field:SerializedName("imageData")
	val imageData: ImageData,

	@field:SerializedName("header")
	val header: String = "",

	@field:SerializedName("id")
	val id: String = ""
)
