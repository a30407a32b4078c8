package com.zallelor.android.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * Entry point to the app's GlideRequests, written by hand in place of the one Glide's annotation
 * processor generates. Requests are tied to the application: one GlideRequests, started at once.
 */
object GlideApp {
    @Volatile
    private var requests: GlideRequests? = null

    private val applicationLifecycle = object : Lifecycle {
        override fun addListener(listener: LifecycleListener) = listener.onStart()
        override fun removeListener(listener: LifecycleListener) = Unit
    }

    @JvmStatic
    fun with(context: Context): GlideRequests = requests ?: synchronized(this) {
        requests ?: GlideRequests(
            Glide.get(context), applicationLifecycle, RequestManagerTreeNode { emptySet() }, context.applicationContext
        ).also { requests = it }
    }
}
