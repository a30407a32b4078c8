/*
 * Samples performance traces of init phases and uploads them in batches. startTimer opens a Trace
 * in activeTimers, recordStep appends timed Spans, and stop closes the trace and moves it to
 * batchItems. The loop that scheduleUpload starts checks every ten seconds whether the flush
 * interval has passed or the batch is large enough, then posts the serialized items and clears
 * them.
 */
package org.h.core

import io.norvomex.sdk.config.Config
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val URL_PM = "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/pm"

internal class MetricsReporter(
    private val ioDispatcher: CoroutineDispatcher,
    private val metricsBatchAnalyser: TimestampHolder
) {

    // batched items awaiting upload
    internal val batchItems = ArrayList<EncodableEntity>()

    // track start time for running performance traces
    internal val activeTimers = LinkedHashMap<InitPhase, Trace>()

    var config: Config? = null

    companion object {
        var instance: MetricsReporter? = null

        @JvmStatic
        fun startTimer(
            reporter: MetricsReporter,
            type: InitPhase
        ) {
            if (FeatureFlags.PerformanceMetricsFlag.enabled) {

                // Samples on a 1 to 10000 scale: a setting of 500 starts a trace for about 5% of
                // calls, 0 starts none, and 10000 or more starts all.
                if ((1..10000).random() <= PerformanceMetricsSamplingSetting.INSTANCE.validated()) {
                    reporter.activeTimers[type] = Trace(type = type)
                }
            }
        }

        /** Ends the phase's running trace and queues it for upload. */
        @JvmStatic
        fun stop(reporter: MetricsReporter, type: InitPhase) {
            // Removing the trace makes a second stop for the same phase a no-op.
            val trace = reporter.activeTimers.remove(type) ?: return
            // Keeps an end time already set; otherwise a trace started at 1000 and stopped at 1750
            // gets a duration of 750 ms.
            if (trace.lastSeenMs == 0L) {
                trace.lastSeenMs = System.currentTimeMillis()
                trace.durationMs = trace.lastSeenMs - trace.startTimeMs
            }
            reporter.batchItems.add(trace)
        }
    }

    fun recordStep(
        type: InitPhase,
        label: String
    ) {
        val trace = this.activeTimers[type]
        trace?.let { trace ->
            if (trace.lastSeenMs != 0L) {
                return
            }

            val now = System.currentTimeMillis()
            // Times each span from the previous step: if endTimeMs was 2000 and now is 2300, the
            // span gets 300 and endTimeMs becomes 2300.
            val durationMs = now - trace.endTimeMs
            trace.endTimeMs = now
            val span = Span(label, durationMs, null)
            trace.spans.add(span)
        }
    }

    /**
     * Each call launches a separate upload loop in a new scope.
     */
    @Synchronized
    fun scheduleUpload() {
        CoroutineScope(ioDispatcher).launch {
            uploadBatches()
        }
    }

    suspend fun uploadBatches() {
        delay(TimeUnit.SECONDS.toMillis(10))
        while (true) {
            // A sampling setting of 0 ends this loop; only another scheduleUpload call starts a
            // new one.
            if (PerformanceMetricsSamplingSetting.INSTANCE.validated() == 0) {
                break
            }

            var shouldUpload = false

            synchronized(metricsBatchAnalyser) {
                // Uploads once the interval in seconds has passed since the last flush, so 60
                // means 60000 ms; otherwise once the items' encoded lengths total at least the
                // size setting times 1000.
                val triggerMs = TimeUnit.SECONDS.toMillis(BatchFlushIntervalSetting.INSTANCE.validated().toLong())
                shouldUpload = if (
                    System.currentTimeMillis() - metricsBatchAnalyser.timestamp >= triggerMs
                ) {
                    true
                } else {
                    val totalLength = batchItems.sumOf { it.encodedLength() }
                    totalLength >= BatchMaxSizeSetting.INSTANCE.validated() * 1000
                }

                // An empty batch is never sent, even after the interval has passed.
                shouldUpload = shouldUpload && batchItems.isNotEmpty()
            }

            if (shouldUpload) {
                val config = config
                // Serializes each item and joins them with "i" after the fixed prefix, working on
                // a copy of the list.
                val body =
                    "AAE=${batchItems.toList().joinToString(separator = "i") { encodableEntity ->
                    encodableEntity.serialize()
                }}"

                val callback = ResponseCallback(NoOpAction, IgnoreResponseHandler)

                LogFacade.log(
                    EventType.NetworkTPPost,
                    URL_PM.substringAfterLast('/')
                )

                // With a null config nothing is posted, yet the batch is still cleared below. The
                // port is added only when positive.
                config?.let { config: Config ->
                    HttpClient.post(
                        "${config.formattedProtocol}${config.domain}${if (config.port > 0) ":${config.port}" else ""}$URL_PM",
                        body,
                        null,
                        callback
                    )
                }

                batchItems.clear()
                metricsBatchAnalyser.timestamp = System.currentTimeMillis()
            }

            delay(TimeUnit.SECONDS.toMillis(10))
        }
    }
}
