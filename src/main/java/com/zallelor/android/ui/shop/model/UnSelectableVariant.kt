/*
 * Gson-mapped variant with a width flag, labels, id and values; isSelected is a var, so selection
 * can change on the same instance, and starts false.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.shop.viewmodel.UnSelectableVariantValues

data class UnSelectableVariant(
    @SerializedName("width")
    val width: Boolean,
    @SerializedName("label")
    val label: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("displayLabel")
    val displayLabel: String,
    @SerializedName("values")
    val values: List<UnSelectableVariantValues>,
    var isSelected: Boolean = false,
)
