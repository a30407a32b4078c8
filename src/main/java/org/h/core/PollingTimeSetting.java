/*
 * Singleton polling setting with a default of 86400 and a minimum of 480. Mask 24 removes the
 * upper bound and uses 86400 as the fallback.
 */
package org.h.core;

public final class PollingTimeSetting extends IntFlag {
    public static final PollingTimeSetting INSTANCE;

    static {
        INSTANCE = new PollingTimeSetting();
    }

    public PollingTimeSetting() {
        super("pollingTime", 86400, 480, 0, 24, 0);
    }
}
