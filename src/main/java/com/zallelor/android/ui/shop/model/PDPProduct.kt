/*
 * Holds one product's detail data as Gson reads it from JSON. Each @SerializedName key is the JSON
 * field name, so properties whose names differ from their keys, such as productId ("id"),
 * orderAbleId ("orderableId") and gtmCategory ("_gtmCategory"), stay bound only through their
 * annotations. Nested objects and lists use the sibling PDP model types, while price uses the
 * shared Price model.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.Price
import java.util.ArrayList

/**
 * Nullable properties allow a missing or null key. The Kotlin defaults for orderAbleId,
 * productType, brand and available apply only when this constructor is actually called. The class
 * does not check selectedQuantity against minOrderQuantity or maxOrderQuantity.
 */
data class PDPProduct (
    @SerializedName("orderableId")
    val orderAbleId: String? = null,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("id")
    val productId: String?,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productType")
    val productType: String = "",
    @SerializedName("brand")
    val brand: String = "",
    @SerializedName("price")
    val price: Price,
    @SerializedName("images")
    val images: PDPImages,
    @SerializedName("selectedQuantity")
    val selectedQuantity: Int,
    @SerializedName("minOrderQuantity")
    val minOrderQuantity: Int,
    @SerializedName("maxOrderQuantity")
    val maxOrderQuantity: Int,
    @SerializedName("variationAttributes")
    val variationAttributes: ArrayList<PDPVariationAttributes>,
    @SerializedName("longDescription")
    val longDescription: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("availability")
    val availability: PDPAvailability?,
    @SerializedName("available")
    val available: Boolean = false,
    @SerializedName("quantities")
    val quantities: ArrayList<PDPQuantities>,
    @SerializedName("sizeChartId")
    val sizeChartId: String,
    @SerializedName("responsiveImages")
    val responsiveImages: ArrayList<PDPResponsiveImages>,
    @SerializedName("promotions")
    val promotions: ArrayList<PDPPromotions>?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("_gtmCategory")
    val gtmCategory: String?,
    @SerializedName("availableForInStorePickup")
    val availableForInStorePickup: Boolean?,
    @SerializedName("isUnisex")
    val isUnisex: Boolean?
    )
