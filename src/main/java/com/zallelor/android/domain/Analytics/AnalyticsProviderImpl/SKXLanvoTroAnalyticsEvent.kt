/*
 * Lists the events LanvoTroAnalyticsImpl may forward and resolves an incoming name to its entry by
 * exact string match. Adding an event therefore needs three things: a new constant, a matching
 * branch in fromValue and, for it to be sent, a case in LanvoTroAnalyticsImpl.logEvent.
 */
package com.zallelor.android.domain.Analytics.AnalyticsProviderImpl

/**
 * eventID is what LanvoTro.sendEvent receives; value is the event name callers pass to
 * logEvent.
 */
enum class SKXLanvoTroAnalyticsEvent(val eventID: Int, val value: String) {
    /**
     * Each ID from 493 to 507 is used once, so no two sendable events share an ID on the LanvoTro
     * side.
     */
    L1_CATEGORY_SELECTION(493, "l1_category_selection"),
    L2_CATEGORY_SELECTION(494, "l2_category_selection"),
    L3_CATEGORY_SELECTION(495, "l3_category_selection"),
    L4_CATEGORY_SELECTION(496, "l4_category_selection"),
    MARKETING_CAROUSEL_CARD_PRESS(497, "marketing_carousel_card_press"),
    PRODUCT_ITEM_SELECTION(498, "product_item_selection"),
    PRODUCT_VARIANT_SELECTION(499, "product_variant_selection"),
    VIEW_ALL_ITEM_SELECTION(500, "view_all_item_selection"),
    VIEW_ALL_BUTTON_PRESS(501, "view_all_button_press"),
    COMFORT_TILE_ITEM_SELECTION(502, "comfort_tile_item_selection"),
    COMFORT_VIEW_ALL_BUTTON_PRESS(503, "comfort_view_all_button_press"),
    FEATURED_COMFORT_TECHNOLOGY_BUTTON_PRESS(504,"featured_comfort_technology_button_press"),
    FEATURED_COLLECTION_BUTTON_PRESS(505,"featured_collection_button_press"),
    FEATURED_COLLECTION_PRODUCT_SELECTION(506,"featured_collection_product_selection"),
    EGIFT_CARD_BUTTON_PRESS(507, "egift_card_button_press"),
    /**
     * Returned for any unmatched name. LanvoTroAnalyticsImpl drops this entry, so its eventID
     * is never sent.
     */
    UNKNOWN_EVENT(0, "unknown_event");

    companion object {
        /**
         * This string table repeats each entry's value field by hand. If a constant's value
         * changes without its branch here, it resolves to UNKNOWN_EVENT and stops being sent. A
         * name in a different case, such as "L1_category_selection", also resolves to
         * UNKNOWN_EVENT.
         */
        fun fromValue(value: String): SKXLanvoTroAnalyticsEvent {
            return when (value) {
                "l1_category_selection" -> L1_CATEGORY_SELECTION
                "l2_category_selection" -> L2_CATEGORY_SELECTION
                "l3_category_selection" -> L3_CATEGORY_SELECTION
                "l4_category_selection" -> L4_CATEGORY_SELECTION
                "marketing_carousel_card_press" -> MARKETING_CAROUSEL_CARD_PRESS
                "product_item_selection" -> PRODUCT_ITEM_SELECTION
                "product_variant_selection" -> PRODUCT_VARIANT_SELECTION
                "view_all_item_selection" -> VIEW_ALL_ITEM_SELECTION
                "view_all_button_press" -> VIEW_ALL_BUTTON_PRESS
                "comfort_tile_item_selection" -> COMFORT_TILE_ITEM_SELECTION
                "comfort_view_all_button_press" -> COMFORT_VIEW_ALL_BUTTON_PRESS
                "featured_comfort_technology_button_press" -> FEATURED_COMFORT_TECHNOLOGY_BUTTON_PRESS
                "featured_collection_button_press" -> FEATURED_COLLECTION_BUTTON_PRESS
                "featured_collection_product_selection" -> FEATURED_COLLECTION_PRODUCT_SELECTION
                "egift_card_button_press" -> EGIFT_CARD_BUTTON_PRESS
                else -> UNKNOWN_EVENT
            }
        }
    }
}
