/*
 * Sends analytics to Segment. Constructing the class configures a Segment client and stores it in
 * a companion field that every instance shares. Each construction replaces that client. Only the
 * JsonObject overloads of logEvent and logScreenView send anything; the Bundle and vararg
 * overloads return at once. logEvent resolves the name to an SKXAIQAnalyticsEvent and routes it to
 * one private helper. Six of those helpers call track with a fixed event name, and one calls
 * identify. Any other event is dropped.
 */
package com.zallelor.android.domain.Analytics.AnalyticsProviderImpl

import android.os.Bundle

import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.utilities.JsonAnySerializer
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.utils.AnalyticsProvider

import kotlin.reflect.typeOf

import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

import org.json.JSONException
import org.json.JSONObject
import org.parceler.Parcels

import timber.log.Timber

class AIQAnalyticsImpl : AnalyticsProvider {
    init {
        // Events are batched and sent once 3 have queued or every 10 seconds. Lifecycle events,
        // deep links and device IDs are not collected.
        analytics =Analytics("SEGMENT_WRITE_KEY_PLACEHOLDER", ZallelorApplication.applicationContext()) {
            flushAt = 3
            flushInterval = 10
            trackApplicationLifecycleEvents = false
            autoAddSegmentDestination  = true
            apiHost = "analytics-in.example/v1"
            cdnHost = "assets-cdn.example/v1"
            collectDeviceId = false
            trackDeepLinks = false
            useLifecycleObserver = false
        }
        // Turns on Segment debug logging for every Analytics client in the process, not just this
        // one.
        Analytics.debugLogsEnabled = true
    }

    companion object {
        /**
         * Shared by all instances, and set only in init. Reading it before any AIQAnalyticsImpl
         * exists throws UninitializedPropertyAccessException.
         */
        lateinit var analytics: Analytics
    }

    override fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        return
    }

    override fun logEvent(eventName: String, params: Bundle) {
        return
    }

    override fun logEvent(eventName: String, params: JsonObject) {
        // The outgoing Segment name comes from each helper's fixed string, not from eventName.
        val event: SKXAIQAnalyticsEvent = SKXAIQAnalyticsEvent.fromValue(eventName)
        Timber.d("EVENT NAME: $eventName $params")
        when (event) {
            SKXAIQAnalyticsEvent.SEARCH -> logSearch(params)
            SKXAIQAnalyticsEvent.VIEW_CATEGORY -> logViewCategory(params)
            SKXAIQAnalyticsEvent.VIEW_PDP -> logViewPDP(params)
            SKXAIQAnalyticsEvent.ADD_TO_CART -> logAddToCart(params)
            SKXAIQAnalyticsEvent.INITIATE_CHECKOUT -> logInitiateCheckout(params)
            SKXAIQAnalyticsEvent.PURCHASE -> logPurchase(params)
            SKXAIQAnalyticsEvent.IDENTIFY_USER -> logIdentifyUser(params)
            else -> return
        }
    }

    /**
     * Returns null for a null bundle. Otherwise each value is put in a Parcels wrapper under its
     * own key. A key whose put throws JSONException is logged and left out.
     */
    private fun getJson(bundle: Bundle?): JSONObject? {
        if (bundle == null) {
            return null
        }
        val json = JSONObject()
        for (key in bundle.keySet()) {
            bundle[key]
            try {
                json.put(key, Parcels.wrap(bundle[key]))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return json
    }

    override fun logScreenView(
        screenName: String,
        className: String,
        additionalParameters: Bundle?
    ) {
        return
    }

    override fun logScreenView(
        screenName: String,
        className: String,
        additionalParameters: JsonObject?
    ) {
        Timber.d("EVENT NAME: viewScreen $additionalParameters")
        // className goes to Segment as the screen category. The serializer comes from
        // JsonAnySerializer's module so a nullable JsonObject can be encoded as properties.
        analytics.screen(screenName, additionalParameters,
            JsonAnySerializer.serializersModule.serializer(typeOf<JsonObject?>()),
                className)
    }

    private fun logSearch(additionalParameters: JsonObject) {
        analytics.track(
            "search", additionalParameters,
            JsonAnySerializer.serializersModule.serializer(typeOf<JsonObject?>())
        )
    }

    private fun logViewCategory(additionalParameters: JsonObject) {
        analytics.track(
            "viewCategory", additionalParameters,
            JsonAnySerializer.serializersModule.serializer(typeOf<JsonObject?>())
        )
    }

    private fun logViewPDP(additionalParameters: JsonObject) {
        analytics.track(
            "viewPDP", additionalParameters,
            JsonAnySerializer.serializersModule.serializer(typeOf<JsonObject?>())
        )
    }

    private fun logAddToCart(additionalParameters: JsonObject) {
        analytics.track(
            "addToCart", additionalParameters,
            JsonAnySerializer.serializersModule.serializer(typeOf<JsonObject?>())
        )
    }

    private fun logInitiateCheckout(additionalParameters: JsonObject) {
        analytics.track(
            "initiateCheckout", additionalParameters,
            JsonAnySerializer.serializersModule.serializer(typeOf<JsonObject?>())
        )
    }

    private fun logPurchase(additionalParameters: JsonObject) {
        analytics.track(
            "purchase", additionalParameters,
            JsonAnySerializer.serializersModule.serializer(typeOf<JsonObject?>())
        )
    }

    private fun logIdentifyUser(additionalParameters: JsonObject) {
        // A missing customerId, a non-primitive one or JSON null all give an empty user ID. The
        // whole object is still sent as traits.
        analytics.identify((additionalParameters["customerId"] as? JsonPrimitive)?.contentOrNull ?: "", additionalParameters,
            JsonAnySerializer.serializersModule.serializer(typeOf<JsonObject?>()))
    }
}
