package com.lanvotro.instrument.internal;

/**
 * Passes a target's interaction state on to the target itself.
 */
public final class StateTracker {
    public interface StateCallback {
        void onStateChanged(boolean isTouched, boolean isHovered, boolean isFocused);
    }

    public static void notifyStateChanged(StateCallback callback, boolean isTouched, boolean isHovered, boolean isFocused) {
        callback.onStateChanged(isTouched, isHovered, isFocused);
    }
}
