package com.zallelor.android.utils

/**
 * Build settings. BASE_URL is the app's backend; the system property `zallelor.api.url` points it
 * elsewhere (e.g. the local backend replacement on loopback). It must end with "/api/".
 */
object ZallelorConfig {
    const val DEBUG = false
    const val GOOGLE_PAY_PRODUCTION_ENVIRONMENT = false

    /** Read at each use, so a service built after the property changes uses the new address. */
    val BASE_URL: String
        get() = System.getProperty("zallelor.api.url") ?: "https://loyalty.shop.example/shop/loyalty/api/"
}
