/*
 * Holds an image's alt text, title, link and disBaseLink from JSON.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class Image(
    val alt: String,
    @SerializedName("dis_base_link")
    val disBaseLink: String,
    val link: String,
    val title: String
)
