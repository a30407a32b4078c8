/*
 * Lists the kinds of shop block. Gson matches each constant to its camelCase JSON string, while
 * the Parcel stores the Kotlin constant name.
 */
package com.zallelor.android.data.models.shop

import com.google.gson.annotations.SerializedName

enum class SKXBlockType {
    @SerializedName("productCarousel")
    PRODUCT_CAROUSEL,
    @SerializedName("marketingCarousel")
    MARKETING_CAROUSEL,
    @SerializedName("featuredComfortTechnology")
    FEATURED_COMFORT_TECHNOLOGY,
    @SerializedName("comfortTechnologiesCarousel")
    COMFORT_TECHNOLOGIES_CAROUSEL,
    @SerializedName("featuredCollection")
    FEATURED_COLLECTION,
    @SerializedName("giftCard")
    GIFT_CARD
}
