/*
 * Holds one mutable long timestamp, which is zero until assigned.
 */
package org.h.core;

public final class TimestampHolder {
    public long timestamp;
}
