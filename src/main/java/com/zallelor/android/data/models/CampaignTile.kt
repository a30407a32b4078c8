/*
 * Holds one campaign tile parsed by Gson, with each property mapped to the JSON key in its
 * SerializedName annotation. Every property is nullable and defaults to null, so callers must
 * handle missing keys. The deepLink key parses into a nested object.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class CampaignTile(
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("imgTitle")
    val imgTitle: String? = null,
    @SerializedName("imgDescription")
    val imgDescription: String? = null,
    @SerializedName("imgId")
    val imgId: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("subhead")
    val subhead: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("deepLink")
    val deepLink : DiscoverBannerInterruptorDeepLink? = null
)
