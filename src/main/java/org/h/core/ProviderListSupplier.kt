/*
 * Builds a new list on each call holding the five integer setting singletons, always in the same
 * order.
 */
package org.h.core

internal object ProviderListSupplier : () -> List<IntFlag> {

    override operator fun invoke(): List<IntFlag> =
        listOf(
            BatchFlushIntervalSetting.INSTANCE,
            BatchMaxSizeSetting.INSTANCE,
            PerformanceMetricsSamplingSetting.INSTANCE,
            LogSampleRateSetting.INSTANCE,
            PollingTimeSetting.INSTANCE
        )
}
