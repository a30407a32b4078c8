/*
 * Gson-mapped page of commercial content: page metadata (id, name, title, description, parent
 * folder) plus a list of entries that each link a page, video, thumbnail and category flag.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class CommercialsResponse(
    @SerializedName("contentList")
    val contentList: List<Content?>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pageDescription")
    val pageDescription: String? = null,
    @SerializedName("pageTitle")
    val pageTitle: String? = null,
    @SerializedName("parentFolderId")
    val parentFolderId: String? = null
) {
    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor, letting Gson
     * leave absent keys at their defaults.
     */
    data class Content(
        @SerializedName("pageId")
        val pageId: String? = null,
        @SerializedName("primaryHeader")
        val primaryHeader: String? = null,
        @SerializedName("sourceParam")
        val sourceParam: String? = null,
        @SerializedName("thumbNailImage")
        val thumbNailImage: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("videoId")
        val videoId: String? = null,
        @SerializedName("categoryId")
        val categoryId: Boolean? = null
    )
}
