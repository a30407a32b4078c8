/*
 * Runs update once, at the owner's onCreate, removing itself first so no later lifecycle event
 * repeats it.
 */
package com.zallelor.android.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifeCycleObserver(
    private val update: () -> Unit,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycle.removeObserver(this)
        update.invoke()
    }
}
