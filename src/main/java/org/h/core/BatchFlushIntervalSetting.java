/*
 * Singleton setting that defaults to 240 and is bounded by flushIntervalRange (10–600). Mask 16
 * makes 240 the fallback, so a value of 700 validates to 240.
 */
package org.h.core;

public final class BatchFlushIntervalSetting extends IntFlag {
    public static final BatchFlushIntervalSetting INSTANCE;

    static {
        INSTANCE = new BatchFlushIntervalSetting();
    }

    public BatchFlushIntervalSetting() {
        super("batchFlushInterval", 240, ValueRanges.flushIntervalRange().getFirst(), ValueRanges.flushIntervalRange().getLast(), 16, 0);
    }
}
