/*
 * Models a product variation attribute read by Gson: its option values, the selected value and an
 * orderability flag.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

/**
 * kidSizeValues nests more PDPVariationAttributes, giving a second level of attributes; only label
 * and kidSizeValues may be omitted in Kotlin constructor calls.
 */
data class PDPVariationAttributes(
    @SerializedName("label")
    val label: String?=null,
    @SerializedName("attributeId")
    val attributeId: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("swatchable")
    val swatchAble: Boolean,
    @SerializedName("values")
    val values: ArrayList<PDPVariationAttributesValues>,
    @SerializedName("kidSizeValues")
    val kidSizeValues: ArrayList<PDPVariationAttributes>?=null,
    @SerializedName("hasNonOrderableVariant")
    val hasNonOrderAbleVariant: Boolean,
    @SerializedName("selectedValue")
    val selectedValue: String
)
