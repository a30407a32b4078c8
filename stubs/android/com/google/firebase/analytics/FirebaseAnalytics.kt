// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), an analytics service:
// events and user properties go to the log. The event and parameter names are the service's own keys.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /**
     * Unlike the real client, which sends events to Firebase, this stub keeps nothing, so a test
     * can only see events in the log.
     */
    fun logEvent(name: String, params: Bundle?) { Log.d("FirebaseAnalytics", "$name $params") }

    fun setUserProperty(name: String, value: String?) { Log.d("FirebaseAnalytics", "$name=$value") }

    object Event {
        const val ADD_TO_CART = "add_to_cart"
        const val PURCHASE = "purchase"
        const val SCREEN_VIEW = "screen_view"
        const val SIGN_UP = "sign_up"
        const val VIEW_ITEM = "view_item"
    }

    object Param {
        const val COUPON = "coupon"
        const val CURRENCY = "currency"
        const val ITEMS = "items"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val METHOD = "method"
        const val PRICE = "price"
        const val SCREEN_CLASS = "screen_class"
        const val SCREEN_NAME = "screen_name"
        const val SHIPPING = "shipping"
        const val TAX = "tax"
        const val TRANSACTION_ID = "transaction_id"
        const val VALUE = "value"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
