package com.lanvotro.instrument.internal;

/**
 * Holds the listener that observes its changes.
 */
public interface ListenerHolder {
    void setListener(Listener<Object> listener);
}
