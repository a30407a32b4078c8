/*
 * Models one shop page response: an id and page name, plus optional lists of product and campaign
 * sliders, banner interruptors, headers, sub-pages and product collections.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.shop.model.PlpHeader
import com.zallelor.android.ui.shop.model.SubPage

/**
 * Every list is nullable, so a missing section arrives as null; plpHeader has no SerializedName,
 * so it matches its field name.
 */
data class ShopData(
    @SerializedName("orderID")
    val orderID: List<String>?,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("productSlider")
    val productSliderList: List<ProductSlider>?,
    @SerializedName("campaignSlider")
    val campaignSliderList: List<CampaignSlider>?,
    @SerializedName("pageName")
    val pageName: String = "",
    @SerializedName("discoverBannerInterruptor")
    val discoverBannerInterruptorList: List<DiscoverBannerInterruptor>?,
    val plpHeader: List<PlpHeader>?,
    @SerializedName("subPage")
    val subPage: List<SubPage>?,
    @SerializedName("productCollections")
    val productCollections: List<ProductSliderCollection>?
)
