/*
 * Singleton setting that defaults to 1 and is bounded by logSampleRateRange (0–10000); mask 16
 * makes 1 the fallback.
 */
package org.h.core;

public final class LogSampleRateSetting extends IntFlag {
    public static final LogSampleRateSetting INSTANCE;

    static {
        INSTANCE = new LogSampleRateSetting();
    }

    public LogSampleRateSetting() {
        super("logSampleRate", 1, ValueRanges.logSampleRateRange().getFirst(), ValueRanges.logSampleRateRange().getLast(), 16, 0);
    }
}
