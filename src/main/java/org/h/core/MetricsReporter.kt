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
            m: MetricsReporter,
            type: InitPhase
        ) {
            if (FeatureFlags.PerformanceMetricsFlag.enabled) {

                if ((1..10000).random() <= PerformanceMetricsSamplingSetting.INSTANCE.validated()) {
                    m.activeTimers[type] = Trace(type = type)
                }
            }
        }

        /** Ends the phase's running trace and queues it for upload. */
        @JvmStatic
        fun stop(m: MetricsReporter, type: InitPhase) {
            val trace = m.activeTimers.remove(type) ?: return
            if (trace.lastSeenMs == 0L) {
                trace.lastSeenMs = System.currentTimeMillis()
                trace.durationMs = trace.lastSeenMs - trace.startTimeMs
            }
            m.batchItems.add(trace)
        }
    }

    fun recordStep(
        type: InitPhase,
        label: String
    ) {
        val v = this.activeTimers[type]
        v?.let { v ->
            if (v.lastSeenMs != 0L) {
                return
            }

            val tt = System.currentTimeMillis()
            val tms = tt - v.endTimeMs
            v.endTimeMs = tt
            val e = Span(label, tms, null)
            v.spans.add(e)
        }
    }

    @Synchronized
    fun scheduleUpload() {
        val s = CoroutineScope(ioDispatcher)
        s.launch {
            uploadBatches()
        }
    }

    suspend fun uploadBatches() {
        delay(TimeUnit.SECONDS.toMillis(10))
        while (true) {
            if (PerformanceMetricsSamplingSetting.INSTANCE.validated() == 0) {
                break
            }

            var shouldUpload = false

            synchronized(metricsBatchAnalyser) {
                val triggerMs = TimeUnit.SECONDS.toMillis(BatchFlushIntervalSetting.INSTANCE.validated().toLong())
                shouldUpload = if (
                    System.currentTimeMillis() - metricsBatchAnalyser.timestamp >= triggerMs
                ) {
                    true
                } else {
                    val totalLength = batchItems.sumOf { it.encodedLength() }
                    totalLength >= BatchMaxSizeSetting.INSTANCE.validated() * 1000
                }

                shouldUpload = shouldUpload && batchItems.isNotEmpty()
            }

            if (shouldUpload) {
                val c = config
                val s =
                    "AAE=${batchItems.toList().joinToString(separator = "i") { encodableEntity ->
                    encodableEntity.serialize()
                }}"

                val y = ResponseCallback(NoOpAction, IgnoreResponseHandler)

                LogFacade.log(
                    EventType.NetworkTPPost,
                    URL_PM.substringAfterLast('/')
                )

                c?.let { c: Config ->
                    HttpClient.post(
                        "${c.formattedProtocol}${c.domain}${if (c.port > 0) ":${c.port}" else ""}$URL_PM",
                        s,
                        null,
                        y
                    )
                }

                batchItems.clear()
                metricsBatchAnalyser.timestamp = System.currentTimeMillis()
            }

            delay(TimeUnit.SECONDS.toMillis(10))
        }
    }
}
