/*
 * Wraps a MetricsReporter so a coroutine can trigger its batch upload through run().
 */
package org.h.core

internal class ConfigLoadCoroutine(private val owner: MetricsReporter) {
    suspend fun run() {
        owner.uploadBatches()
    }
}
