/*
 * Gson-mapped variant, size and display size, with a mutable isSelected flag that starts false.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.google.gson.annotations.SerializedName

data class UnSelectableVariantValues(
    @SerializedName("variant")
    val variant: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("displaySize")
    val displaySize: String,
    var isSelected: Boolean = false
)
