/*
 * Translates the app's generic analytics calls into LanvoTro SDK calls. A Bundle event name is
 * resolved through SKXLanvoTroAnalyticsEvent.fromValue, and only the fifteen listed entries are
 * forwarded: the Bundle's string values are flattened into JSON text and sent under the entry's
 * numeric eventID. Bundle screen views go to LanvoTro as page names, while the other three
 * overloads have empty bodies.
 */
package com.zallelor.android.domain.Analytics.AnalyticsProviderImpl

import android.os.Bundle
import com.lanvotro.instrument.LanvoTro
import com.zallelor.android.utils.AnalyticsProvider
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.Pair
import timber.log.Timber

/**
 * Forwards selected Bundle events and screen views to LanvoTro.
 */
class LanvoTroAnalyticsImpl : AnalyticsProvider {
    override fun logEvent(eventName: String, params: Bundle) {
        // Unrecognised names come back as UNKNOWN_EVENT rather than throwing, so they fall into
        // the else branch and nothing is sent.
        val lanvoTroEvent = SKXLanvoTroAnalyticsEvent.fromValue(eventName)
        when (lanvoTroEvent) {
            SKXLanvoTroAnalyticsEvent.L1_CATEGORY_SELECTION,
            SKXLanvoTroAnalyticsEvent.L2_CATEGORY_SELECTION,
            SKXLanvoTroAnalyticsEvent.L3_CATEGORY_SELECTION,
            SKXLanvoTroAnalyticsEvent.L4_CATEGORY_SELECTION,
            SKXLanvoTroAnalyticsEvent.MARKETING_CAROUSEL_CARD_PRESS,
            SKXLanvoTroAnalyticsEvent.FEATURED_COLLECTION_BUTTON_PRESS,
            SKXLanvoTroAnalyticsEvent.FEATURED_COLLECTION_PRODUCT_SELECTION,
            SKXLanvoTroAnalyticsEvent.EGIFT_CARD_BUTTON_PRESS,
            SKXLanvoTroAnalyticsEvent.PRODUCT_ITEM_SELECTION,
            SKXLanvoTroAnalyticsEvent.PRODUCT_VARIANT_SELECTION,
            SKXLanvoTroAnalyticsEvent.VIEW_ALL_ITEM_SELECTION,
            SKXLanvoTroAnalyticsEvent.VIEW_ALL_BUTTON_PRESS,
            SKXLanvoTroAnalyticsEvent.COMFORT_TILE_ITEM_SELECTION,
            SKXLanvoTroAnalyticsEvent.COMFORT_VIEW_ALL_BUTTON_PRESS,
            SKXLanvoTroAnalyticsEvent.FEATURED_COMFORT_TECHNOLOGY_BUTTON_PRESS -> {
                // Bundle.getString returns null for keys whose value is not a String, so Int,
                // Boolean or nested values are left out. For example, {category="shoes",
                // position=3} becomes {"category":"shoes"}, and an empty Bundle yields {}.
                val mapKeysToAttributes: JsonObject = buildJsonObject {
                    val keys = params.keySet()
                    keys.forEach { key ->
                        val value = params.getString(key)
                        if (value != null) {
                            put(
                                key,
                                value
                            )
                        }
                    }
                }
                Timber.d("LanvoTroEvent: ${lanvoTroEvent.eventID} $mapKeysToAttributes")
                // LanvoTro receives the attributes as serialized JSON text, not as an object.
                LanvoTro.sendEvent(
                    lanvoTroEvent.eventID,
                    mapKeysToAttributes.toString()
                )
            }
            else -> {}
        }
    }

    override fun logEvent(eventName: String, params: JsonObject) {
    }

    override fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
    }

    override fun logScreenView(
        screenName: String,
        className: String,
        additionalParameters: Bundle?
    ) {
        // Only the screen name is forwarded; className and additionalParameters are not sent.
        LanvoTro.sendNewPageNamed(screenName)
    }

    override fun logScreenView(
        screenName: String, className: String, additionalParameters: JsonObject?
    ) {
    }
}
