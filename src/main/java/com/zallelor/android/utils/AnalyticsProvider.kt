/*
 * Contract for analytics back ends that log named events and screen views, taking parameters as
 * Kotlin pairs, an Android Bundle or a JSON object.
 */
package com.zallelor.android.utils

import android.os.Bundle
import kotlinx.serialization.json.JsonObject

interface AnalyticsProvider {

    fun logEvent(eventName: String, vararg params: Pair<String, Any?>)
    fun logEvent(eventName: String, params: Bundle)
    fun logEvent(eventName: String, params: JsonObject)

    fun logScreenView(
        screenName: String,
        className: String,
        additionalParameters: JsonObject? = null
    )

    fun logScreenView(
        screenName: String,
        className: String,
        additionalParameters: Bundle? = null
    )

}
