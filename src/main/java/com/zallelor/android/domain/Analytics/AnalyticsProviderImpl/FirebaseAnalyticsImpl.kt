/*
 * Sends analytics to Firebase. The vararg logEvent turns its pairs into a Bundle and reaches
 * Firebase through the Bundle overload. That overload sets the customer and subscriber user
 * properties before every event. It also adds them as event parameters unless the caller already
 * gave them. Screen views are logged as SCREEN_VIEW events with the screen name and class. The
 * JsonObject overloads do nothing.
 */
package com.zallelor.android.domain.Analytics.AnalyticsProviderImpl

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.utils.AnalyticsProvider

import kotlinx.serialization.json.JsonObject

class FirebaseAnalyticsImpl : AnalyticsProvider {

    override fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        logEvent(eventName, bundleOf(*params))
    }

    override fun logEvent(eventName: String, params: Bundle) {
        // Bundle.EMPTY cannot be changed, so it is swapped for a new Bundle before keys are added.
        // Any other bundle is changed in place, so the caller's bundle gains these keys.
        val extraParams = if (params != Bundle.EMPTY) params else Bundle()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(ZallelorApplication.applicationContext())
        firebaseAnalytics.setUserProperty("user_customer_no", PreferenceHelper.customerNo)
        firebaseAnalytics.setUserProperty("user_subscriber_id", PreferenceHelper.subscriberKey)
        // A customer_no the caller supplied is kept and not overwritten.
        if (!extraParams.containsKey("customer_no")) {
            extraParams.putString("customer_no", PreferenceHelper.customerNo)
        }
        if (!extraParams.containsKey("subscriber_id")) {
            extraParams.putString("subscriber_id", PreferenceHelper.subscriberKey)
        }
        firebaseAnalytics.logEvent(eventName, extraParams)
    }

    override fun logEvent(eventName: String, params: JsonObject) {
        return
    }

    override fun logScreenView(
        screenName: String,
        className: String,
        additionalParameters: Bundle?
    ) {
        val firebaseParams = bundleOf()
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        // putAll runs after the screen name and class are set. Extra parameters with the same keys
        // replace them.
        additionalParameters?.let {
            firebaseParams.putAll(additionalParameters)
        }
        FirebaseAnalytics.getInstance(ZallelorApplication.applicationContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams)
    }

    override fun logScreenView(
        screenName: String,
        className: String,
        additionalParameters: JsonObject?
    ) {
        return
    }
}
