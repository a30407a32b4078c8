/*
 * Tracks attempts in a counter inherited from ThrottleBase. Each acquire may reset the counter,
 * then increments it, may record a retry on interrogation traces, clamps the interval and returns
 * a snapshot; resetCounter can also be called directly to start counting again.
 */
package org.h.core

import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import kotlinx.coroutines.Dispatchers

/**
 * Counts attempts and hands out a snapshot of the count, interval and window.
 * The counter resets once it has gone past maxCount.
 */
class ThrottleGate(
    val windowMs: Long = 5000,  var intervalMs: Long = 20000, val maxCount: Int = 5  ) : ThrottleBase() {

    fun acquire(): ThrottleSnapshot {
        // With the default maxCount of 5, the count reaches 6; the next call then resets it to 0
        // and increments it to 1.
        if (count > maxCount) {
            LocalLogger.log(LoggerHandler.VERBOSE, 23102L, "")
            resetCounter()
        }

        count += 1

        
        // Only repeat attempts are recorded, so the first attempt (count 1) is skipped. The
        // reporter is created only when first needed.
        if (count>1 && FeatureFlags.PerformanceMetricsFlag.enabled) {
            if (MetricsReporter.instance == null) {
                MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
            }
            val reporter = MetricsReporter.instance!!
            // Only timers whose key is INTERROGATION get their retry count raised by one.
            val interrogationTraces = reporter.activeTimers
                .filter { it.key == InitPhase.INTERROGATION }
                .values

            interrogationTraces.forEach { trace ->
                trace.metadata.markMobileSdkRetries(trace.metadata.getMobileSdkRetries() + 1)
            }
        }
        // The interval never drops below 10 seconds.
        if (intervalMs < 10000) {  intervalMs = 10000
        }
        // The snapshot carries the clamped interval, so a caller never receives less than 10000.
        val result = ThrottleSnapshot(count, intervalMs, windowMs)
        LocalLogger.log(LoggerHandler.VERBOSE, 23100L, result.toString())
        return result
    }

    fun resetCounter() {
        LocalLogger.log(LoggerHandler.VERBOSE, 23101L, "")
        count = 0
    }
}
