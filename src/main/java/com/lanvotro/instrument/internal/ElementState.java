package com.lanvotro.instrument.internal;

public final class ElementState {
    /**
     * A target's interaction state at one moment.
     */
    public static final class StateSnapshot {
        public boolean isTouched;
        public boolean isHovered;
        public boolean isFocused;
    }
}
