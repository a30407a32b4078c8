package com.lanvotro.instrument.internal;

/**
 * Told of each new value.
 */
public interface Listener<T> {
    void onChanged(T value);
}
