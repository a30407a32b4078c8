/*
 * One image banner as Gson maps it from JSON: image URL, title, optional deep link and
 * terms-and-conditions details.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.DiscoverBannerInterruptorDeepLink

/**
 * termsAndConditionsLocation is filled only from the exact key "termsAndConditionsLocatio";
 * imgBannerDescription is typed Any, so Gson stores whatever JSON type arrives, such as a String
 * or map.
 */
data class ImgBannerData(
    @SerializedName("deepLink")
    val deepLink: DiscoverBannerInterruptorDeepLink?,
    @SerializedName("id")
    val id: String,
    @SerializedName("imgBannerDescription")
    val imgBannerDescription: Any,
    @SerializedName("imgBannerImgUrl")
    val imgBannerImgUrl: String,
    @SerializedName("imgBannerTitle")
    val imgBannerTitle: String,
    @SerializedName("imgBannerid")
    val imageBannerId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("termsAndConditions")
    val termsAndConditions: Boolean,
    @SerializedName("termsAndConditionsLocatio")
    val termsAndConditionsLocation: String,
    @SerializedName("termsAndConditionsText")
    val termsAndConditionsText: String
)
