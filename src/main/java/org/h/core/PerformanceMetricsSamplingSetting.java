/*
 * Singleton setting that defaults to 1 and is bounded by performanceMetricsRange (0–10000); mask
 * 16 makes 1 the fallback for values outside that range.
 */
package org.h.core;

public final class PerformanceMetricsSamplingSetting extends IntFlag {
    public static final PerformanceMetricsSamplingSetting INSTANCE;

    static {
        INSTANCE = new PerformanceMetricsSamplingSetting();
    }

    public PerformanceMetricsSamplingSetting() {
        super("performanceMetricsSampling", 1, ValueRanges.performanceMetricsRange().getFirst(), ValueRanges.performanceMetricsRange().getLast(), 16, 0);
    }
}
