/*
 * Holds one option of a product variation attribute, read by Gson from the JSON keys given in
 * SerializedName; for example, the description key fills displayName.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

/**
 * The setter of selected is renamed to assignSelected because isSelected would otherwise also
 * generate setSelected, and the two would clash on the JVM.
 */
data class PDPVariationAttributesValues(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("description")
    val displayName: String? = null,

    @SerializedName("displayValue")
    val displayValue: String? = null,

    @SerializedName("value")
    val value: String,

    @SerializedName("selected")
    @set:JvmName("assignSelected") var selected: Boolean,

    @SerializedName("selectable")
    val selectable: Boolean,

    @SerializedName("url")
    val url: String,

    @SerializedName("images")
    val images: PDPImages?,
    @SerializedName("colorIsOrderable")
    val colorIsOrderAble: Boolean? = null,
    var isSelected: Boolean = false,
    val label: String? = null,
    val viewType: Int? = null
)
