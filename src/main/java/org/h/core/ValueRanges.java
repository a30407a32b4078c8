/*
 * Defines the inclusive integer bounds that the setting singletons read through getFirst and
 * getLast to set their IntFlag min and max.
 */
package org.h.core;

import kotlin.ranges.IntRange;

public abstract class ValueRanges {
    public static final IntRange performanceMetricsRange;
    public static final IntRange flushIntervalRange;
    public static final IntRange batchSizeRange;
    public static final IntRange logSampleRateRange;

    public static final IntRange flushIntervalRange() {
        return ValueRanges.flushIntervalRange;
    }

    public static final IntRange batchSizeRange() {
        return ValueRanges.batchSizeRange;
    }

    public static final IntRange performanceMetricsRange() {
        return ValueRanges.performanceMetricsRange;
    }

    public static final IntRange logSampleRateRange() {
        return ValueRanges.logSampleRateRange;
    }

    static {
        // IntRange includes both ends, so batchSizeRange accepts 5 through 15 and
        // flushIntervalRange accepts 10 through 600. Both sampling ranges accept 0 through 10000.
        performanceMetricsRange = new IntRange(0, 10000);
        flushIntervalRange = new IntRange(10, 600);
        batchSizeRange = new IntRange(5, 15);
        logSampleRateRange = new IntRange(0, 10000);
    }
}
