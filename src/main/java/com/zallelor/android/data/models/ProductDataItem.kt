/*
 * Maps one product's JSON keys by name, keeping prices and colour count as strings.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable; every field is nullable, and imageUrl has no default.
 */
data class ProductDataItem(

	@field:SerializedName("image_url")
	val imageUrl: String?,

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("prod_color_count")
	val prodColorCount: String? = "",

	@field:SerializedName("sku")
	val sku: String? = null,

	@field:SerializedName("price")
	val price: String? = null,

	@field:SerializedName("listPrice")
	val listPrice: String? = null,

	@field:SerializedName("priceMax")
	val priceMax: String? = null


)
