/*
 * Holds one banner entry read from JSON through Gson, with mobile and web image text, ids and
 * URLs, an optional deep link, and terms-and-conditions content; each property is filled from the
 * key named in its @SerializedName.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only deepLink, mobileBannerImgUrl, termsLinkCopy and termsJson are nullable, and termsJson is
 * read from the key "termsAndConditionsTextJson", so its JSON name differs from its property name.
 */
data class DiscoverBannerInterruptor(
    @SerializedName("mobileBannerImgDescription")
    val mobileBannerImgDescription: String = "",
    @SerializedName("deepLink")
    val deepLink: DiscoverBannerInterruptorDeepLink?,
    @SerializedName("webBannerImgTitle")
    val webBannerImgTitle: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("mobileBannerImgTitle")
    val mobileBannerImgTitle: String = "",
    @SerializedName("webBannerImgid")
    val webBannerImgid: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("mobileBannerImgUrl")
    val mobileBannerImgUrl: String? = "",
    @SerializedName("webBannerImgUrl")
    val webBannerImgUrl: String = "",
    @SerializedName("mobileBannerImgid")
    val mobileBannerImgid: String = "",
    @SerializedName("webBannerImgDescription")
    val webBannerImgDescription: String = "",
    @SerializedName("termsAndConditions")
    val termsAndConditions: Boolean,
    @SerializedName("termsAndConditionsLocatio")
    val termsAndConditionsLocatio: String,
    @SerializedName("termsAndConditionsText")
    val termsAndConditionsText: String,
    @SerializedName("termsHeadlineField")
    val termsHeadlineField: String,
    @SerializedName("termsLinkCopy")
    val termsLinkCopy: String?,
    @SerializedName("termsAndConditionsTextJson")
    val termsJson: String? = null
)
