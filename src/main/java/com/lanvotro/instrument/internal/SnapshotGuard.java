package com.lanvotro.instrument.internal;

/**
 * Set while the SDK applies state changes itself, so its own writes are not reported.
 */
public final class SnapshotGuard {
    static volatile boolean active;

    public static boolean isActive() {
        return active;
    }
}
