package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * pageUri stays private so callers see only the pipe-encoded pageURI, which is null when pageUri
 * is absent.
 */
class DiscoverBannerInterruptorDeepLink(
    @SerializedName("deepLinkTitle")
    val deepLinkTitle: String,
    @SerializedName("pageType")
    val pageType: String?,
    @SerializedName("pageId")
    val pageId: String?,
    @SerializedName("pageUri")
    private val pageUri: String? = null,
    @SerializedName("externalLink")
    val externalLink: String
) {
    // Pipe characters are percent-encoded so the URI can be used directly
    val pageURI: String?
        get() = pageUri?.replace("|", "%7C")
}
