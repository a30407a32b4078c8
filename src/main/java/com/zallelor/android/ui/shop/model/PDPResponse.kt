/*
 * Holds the product detail response that Gson builds from JSON. It pairs the product with size
 * chart data, breadcrumbs, wishlist state, lists of descriptive text, store pickup data,
 * recommendations and unselectable sizes. Each property is filled from the key in its
 * SerializedName annotation; the size chart id comes from the key sizeChartCID.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.Breadcrumbs
import com.zallelor.android.data.models.ProductSlider

/**
 * With no no-argument constructor, Gson sets fields directly and skips Kotlin default arguments,
 * so a missing key can leave even a non-null field null. unSelectableSizes stays a raw JsonObject
 * for callers to read by key.
 */
data class PDPResponse(
    @SerializedName("product")
    val product: PDPProduct,
    @SerializedName("sizeChartCID")
    val sizeChartID: String = "",
    @SerializedName("sizeChartContent")
    val sizeChartContent: String? = null,
    @SerializedName("breadcrumbs")
    val breadcrumb: List<Breadcrumbs>,
    @SerializedName("onWishlist")
    val onWishlist: Boolean = false,
    @SerializedName("wishlistItemId")
    val wishlistItemId: String? = "",
    @SerializedName("variantId")
    val variantId: String?,
    @SerializedName("masterId")
    val masterId: String?,
    @SerializedName("collection")
    val collection: List<String>?,
    @SerializedName("divisionName")
    val divisionName: List<String>?,
    @SerializedName("productLine")
    val productLine: List<String>?,
    @SerializedName("keyFeatures")
    val keyFeatures: List<String>?,
    @SerializedName("designDetails")
    val designDetails: List<String>?,
    @SerializedName("finePrint")
    val finePrint: List<String>?,
    @SerializedName("globallyExcludedProduct")
    val globallyExcludedProduct: Boolean = false,
    @SerializedName("storeData")
    val storeData: PDPStoreData?,
    @SerializedName("availableForPickup")
    val availableForPickup:Boolean? = null,
    @SerializedName("mobileBopisEnabled")
    val mobileBopisEnabled:Boolean? = null,
    @SerializedName("recommendations")
    val recommendations: ProductSlider? = null,
    @SerializedName("unselectableSizes")
    val unSelectableSizes:JsonObject,
    @SerializedName("overview")
    val overview: String? = null,
)
