/*
 * Holds one page of category listing results read from JSON by the names in each SerializedName,
 * with paging counters, facets, sort options and breadcrumbs. Parcelable lets the whole page
 * travel in a Bundle.
 */
package com.zallelor.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so PLPFacet, PLPContent, SortingOptionsItem and Breadcrumbs
 * must be Parcelable too; nitem and n_item are separate JSON keys.
 */
@Parcelize
data class ProductCategoryResponse(

	@SerializedName("nitem")
	val nItem: Int = 0,

	@SerializedName("total_item")
	val totalItem: Int = 0,

	@SerializedName("total_page")
	val totalPage: Int = 0,

	@SerializedName("prev_page")
	val prevPage: Int = 0,

	@SerializedName("next_page")
	val nextPage: Int = 0,

	@SerializedName("page_number")
	val pageNumber: Int = 0,

	@SerializedName("n_item")
	val n_Item: Int = 0,

	@SerializedName("has_more_pages")
	val hasMorePages: Boolean = false,

	@SerializedName("facet")
	var facet: List<PLPFacet>?,

	@SerializedName("content")
	val content: PLPContent,

	@SerializedName("sorting_options")
	val sortingOptions: List<SortingOptionsItem>?,

	@SerializedName("breadcrumb")
	val breadcrumb: List<Breadcrumbs>?,

	@SerializedName("sfcc")
	val sFCC: Boolean = false,

	@SerializedName("total_bopis_item")
	val total_pickup_item: Int? = 0

) : Parcelable
