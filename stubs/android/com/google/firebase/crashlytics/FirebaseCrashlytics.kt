// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), a crash-report
// service: recorded exceptions go to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) { Log.w("FirebaseCrashlytics", throwable) }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
