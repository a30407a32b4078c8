/*
 * Holds the state for one expiration callback: a single-thread scheduled executor, the pending
 * future and a scheduled flag. timeoutTask clears the flag before it runs the callback, and cancel
 * stops a run that is still pending.
 */
package org.h.core

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class ExpirationTimer(expirationFunction: () -> Unit) {

    @Volatile
    internal var scheduled: Boolean = false
    @Volatile
    internal var pendingTask: ScheduledFuture<*>? = null

    internal var executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    internal val timeoutTask = Runnable {
        scheduled = false
        expirationFunction()
    }

    @Synchronized
    fun cancel() {
        pendingTask?.let {
            if (!it.isDone) {
                // Passing false lets an expiration that is already running finish rather than
                // interrupting it.
                it.cancel(false)
            }
            pendingTask = null
        }
        scheduled = false
    }
}
