/*
 * Describes one discover page as Gson parses it from JSON. Each property is bound to its JSON key
 * by @SerializedName, so a property can be renamed without changing the wire format.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so callers must treat an absent array as null, not as an empty list.
 */
data class DiscoverData(@SerializedName("nonCMSLst") val nonCMSList : List<NonCMSLst>?,
                        @SerializedName("orderID") val orderID : List<String>?,
                        @SerializedName("engagementSlider") val engagementSliderList :List<EngagementSlider>?,
                        @SerializedName("id") val id : String = "",
                        @SerializedName("productSlider") val productSliderList :List<ProductSlider>?,
                        @SerializedName("campaignSlider") val campaignSliderList :List<CampaignSlider>?,
                        @SerializedName("pageName") val pageName : String = "",
                        @SerializedName("discoverBannerInterruptor") val discoverBannerInterruptorList :List<DiscoverBannerInterruptor>?,
                        @SerializedName("radiusList") val radiusList : List<Int>?)
