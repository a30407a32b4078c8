/*
 * Singleton setting that defaults to 15 and is bounded by batchSizeRange (5–15). Mask 16 makes 15
 * the fallback for any value outside that range.
 */
package org.h.core;

public final class BatchMaxSizeSetting extends IntFlag {
    public static final BatchMaxSizeSetting INSTANCE;

    static {
        INSTANCE = new BatchMaxSizeSetting();
    }

    public BatchMaxSizeSetting() {
        super("batchMaxSize", 15, ValueRanges.batchSizeRange().getFirst(), ValueRanges.batchSizeRange().getLast(), 16, 0);
    }
}
