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
    private val metricsBatchAnalyser: MetricsBatchAnalyser
) {

    // batched items awaiting upload
    private val batchItems = ArrayList<EncodableEntity>()

    // track start time for running performance traces
    private val activeTimers = LinkedHashMap<InitPhase, Trace>()

    var config: Config? = null

    companion object {
        var instance: MetricsReporter? = null

        @JvmStatic
        fun startTimer(
            m: MetricsReporter,
            type: InitPhase
        ) {
            if (FeatureFlags.PerformanceMetricsFlag.isEnabled) {

                if ((1..10000).random() <= MetricsSampleRateSetting.value()) {
                    m.activeTimers[type] = Trace(type)
                }
            }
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
            val e = Span(label, tms)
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
            if (MetricsSampleRateSetting.value() == 0) {
                break
            }

            var shouldUpload = false

            synchronized(metricsBatchAnalyser) {
                val triggerMs = TimeUnit.SECONDS.toMillis(BatchFlushIntervalSetting.value())
                shouldUpload = if (
                    System.currentTimeMillis() - metricsBatchAnalyser.lastSeenElapsedMs >= triggerMs
                ) {
                    true
                } else {
                    val totalLength = batchItems.sumOf { it.encodedLength() }
                    totalLength >= BatchSizeLimitSetting.value() * 1000
                }

                shouldUpload = shouldUpload && batchItems.isNotEmpty()
            }

            if (shouldUpload) {
                val c = config
                val s =
                    "AAE=${batchItems.toList().joinToString(separator = "i") { encodableEntity ->
                    encodableEntity.encode()
                }}"

                val y = ResponseCallback(NoOpAction.instance, IgnoreResponseHandler.instance)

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
                metricsBatchAnalyser.lastSeenElapsedMs = System.currentTimeMillis()
            }

            delay(TimeUnit.SECONDS.toMillis(10))
        }
    }
}
