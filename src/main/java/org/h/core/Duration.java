/*
 * Holds an unchangeable start and end time in milliseconds, with no check on their order. toString
 * renders them as, for example, Duration{startMs=5, endMs=9}.
 */
package org.h.core;

public final class Duration {
    public final long startMs;
    public final long endMs;

    public Duration(final long startMs, final long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public final String toString() {
        return "Duration{startMs=" + this.startMs + ", endMs=" + this.endMs + '}';
    }
}
