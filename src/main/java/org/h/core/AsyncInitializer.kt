/*
 * Runs an initialisation function and sets initialised before it starts. Called from the main
 * thread, it moves the work onto a Default-dispatcher coroutine; from any other thread it runs
 * inline, so the caller waits for it.
 */
package org.h.core

import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object AsyncInitializer {
    var initialised: Boolean = false

    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    fun runInit(initMethod: () -> Unit) {
        initialised = true
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CoroutineScope(dispatcher).launch  {
                initMethod()
            }.start()
        } else {
            initMethod.invoke()
        }
    }
}
