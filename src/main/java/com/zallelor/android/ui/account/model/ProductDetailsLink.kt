/*
 * Holds a product link and its title as Gson reads them from JSON.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * typeVal is Any, so Gson fills it with whatever JSON type the _typeVal key holds.
 */
data class ProductDetailsLink(
    @SerializedName("link")
    val link: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("_typeVal")
    val typeVal: Any
)
