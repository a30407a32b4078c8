package com.zallelor.android.ui.app

import android.app.Application
import android.content.Context
import com.zallelor.android.utils.CacheManager

class ZallelorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first: ServiceGenerator's initialiser and PreferenceHelper read it.
        instance = this
        // Only init() creates the cache map that every screen writes to.
        CacheManager.init()
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: ZallelorApplication
            private set

        fun getInstance(): ZallelorApplication = instance

        fun applicationContext(): Context = instance.applicationContext
    }
}
