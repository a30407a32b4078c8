/*
 * Names analytics events by the string values callers use, and maps such a string back to its
 * entry.
 */
package com.zallelor.android.domain.Analytics.AnalyticsProviderImpl

enum class SKXAIQAnalyticsEvent(val value: String) {
    SCREEN_VIEW("screenView"),
    SEARCH("search"),
    VIEW_CATEGORY("viewCategory"),
    VIEW_PDP("viewPDP"),
    ADD_TO_CART("addToCart"),
    INITIATE_CHECKOUT("initiateCheckout"),
    PURCHASE("purchase"),
    IDENTIFY_USER("identifyUser");

    companion object {
        /**
         * Matching is exact and case-sensitive. Any other string, such as "ScreenView", throws
         * IllegalArgumentException, unlike the LanvoTro enum, which falls back to UNKNOWN_EVENT.
         */
        fun fromValue(value: String): SKXAIQAnalyticsEvent {
            return when (value) {
                "screenView" -> SCREEN_VIEW
                "search" -> SEARCH
                "viewCategory" -> VIEW_CATEGORY
                "viewPDP" -> VIEW_PDP
                "addToCart" -> ADD_TO_CART
                "initiateCheckout" -> INITIATE_CHECKOUT
                "purchase" -> PURCHASE
                "identifyUser" -> IDENTIFY_USER
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }
    }
}
