/*
 * Runs when the observed lifecycle owner stops: it gets the shared MetricsReporter, creating and
 * registering one if none exists yet, and marks every active trace that has metadata as
 * backgrounded.
 */
package io.norvomex.sdk.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import org.h.core.MetricsReporter
import org.h.core.TimestampHolder
import org.h.core.Trace

internal class ProcessObserver : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        val reporter = MetricsReporter.instance ?: MetricsReporter(
            Dispatchers.IO,
            TimestampHolder(),
        ).also { MetricsReporter.instance = it }

        reporter.activeTimers.values.forEach { trace: Trace ->
            trace.metadata?.markWasBackgrounded()
        }
    }
}
