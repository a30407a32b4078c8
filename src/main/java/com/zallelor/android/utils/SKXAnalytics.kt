/*
 * Sends each analytics call to every provider in the current array and does nothing while that
 * array is null. It is reached through one shared instance that is created lazily. setProviders
 * replaces the whole array, and each overload passes its arguments unchanged to the matching
 * provider method.
 */
package com.zallelor.android.utils

import android.os.Bundle
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Analytic Helper. Use this to track any event in App
 */
class SKXAnalytics {
    /**
     * The array is public and mutable, so it can also be replaced directly, and the caller's array
     * is held by reference.
     */
    var analyticsProviders: Array<AnalyticsProvider>? = null

    fun setProviders(providers: Array<AnalyticsProvider>?) {
        this.analyticsProviders = providers
    }

    fun logEvent(eventName: String, params: Bundle) {
        analyticsProviders?.forEach { provider ->
            provider.logEvent(eventName, params)
        }
    }

    fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        analyticsProviders?.forEach { provider ->
            provider.logEvent(eventName, *params)
        }
    }

    fun logEvent(eventName: String, params: JsonObject) {
        analyticsProviders?.forEach { provider ->
            provider.logEvent(eventName, params)
        }
    }

    fun logScreenView(screenName: String, className: String, additionalParameters: Bundle? = null) {
        analyticsProviders?.forEach { provider ->
            provider.logScreenView(screenName, className, additionalParameters)
        }
        // Each provider gets a second screen-view call whose JSON holds only the screen and class
        // names, so additionalParameters reaches the Bundle variant alone.
        analyticsProviders?.forEach { provider ->
            provider.logScreenView(screenName, className, buildJsonObject {
                put("screenName", screenName)
                put("className", className)
            })
        }
    }

    companion object {
        @Volatile
        private var sharedInstance: SKXAnalytics? = null

        /**
         * The same shared instance as getInstance(), for callers that read it as a property.
         */
        @get:JvmName("instance")
        val instance: SKXAnalytics
            get() = getInstance()

        fun getInstance(): SKXAnalytics {
            // With double-checked locking, the unlocked read returns at once after the first
            // creation. The second check inside synchronized stops two threads from both creating
            // an instance, and @Volatile publishes the assignment to other threads.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: SKXAnalytics().also { sharedInstance = it }
            }
        }
    }
}
