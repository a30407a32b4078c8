package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A category below a Category; the names of the category it sits in are stamped on by the adapter. */
data class SubCategory(
    val id: String,
    val name: String,
    @SerializedName("c_originalAlternativeUrl")
    val originalAlternativeUrl: String? = null,
    var categoryName: String? = null,
    var parentCategoryName: String? = null
) : Serializable
