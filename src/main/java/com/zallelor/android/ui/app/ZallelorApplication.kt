package com.zallelor.android.ui.app

import android.app.Application
import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.domain.Analytics.AnalyticsProviderImpl.AIQAnalyticsImpl
import com.zallelor.android.domain.Analytics.AnalyticsProviderImpl.FirebaseAnalyticsImpl
import com.zallelor.android.domain.Analytics.AnalyticsProviderImpl.LanvoTroAnalyticsImpl
import com.zallelor.android.domain.Kasada.SKXKasada
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.EvreRenManager
import com.zallelor.android.utils.SKXAnalytics

class ZallelorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first: ServiceGenerator's initialiser and PreferenceHelper read it.
        instance = this
        // Only init() creates the cache map that every screen writes to.
        CacheManager.init()
        // Without providers every analytics call is a no-op.
        SKXAnalytics.getInstance().setProviders(
            arrayOf(FirebaseAnalyticsImpl(), AIQAnalyticsImpl(), LanvoTroAnalyticsImpl())
        )
        // Bot defence: the mobile shield (NorvoMex) starts at every start, since a new install learns the
        // flag only on the landing, which then waits for it to report initialized (or, with the flag off,
        // de-initialises it and starts EvreRen). EvreRen runs from the start while the stored flag is off.
        SKXKasada.getInstance().initialize(this)
        if (!PreferenceHelper.isNorvoMexEnabled) {
            EvreRenManager.start(this)
        }
        // Marketing Cloud answers requestSdk only once initialised. A tapped push opens the
        // launcher activity with the category that ZallelorActivity checks.
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            MarketingCloudSdk.init(this, launch.addCategory("SFMC_PUSH_RECEIVED"))
        }
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: ZallelorApplication
            private set

        fun getInstance(): ZallelorApplication = instance

        fun applicationContext(): Context = instance.applicationContext
    }
}
