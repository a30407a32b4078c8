/*
 * Holds a named integer setting with bounds and a fallback, and offers two ways to read it back
 * checked. A min or max of -1 leaves that side open. The five-argument constructor stores the
 * fields directly, while the mask-driven constructor derives them from bits.
 */
package org.h.core;

public abstract class IntFlag extends FlagBase {
    public final String name;
    public final int max;
    public final int min;
    public final int fallback;
    public int value;

    public IntFlag(final String name, final int value, final int min, final int max, final int fallback, final Object marker) {
        this(name, value, min, max, fallback);
    }

    /**
     * Returns value when it lies within [min, max], treating a -1 bound as open, and returns
     * fallback otherwise. For example, with min 10, max 600 and fallback 240, a value of 700
     * yields 240.
     */
    public final int validated() {
        int n;
        if (this.min == -1 && this.value <= this.max) {
            n = this.value;
        } else if (this.min <= this.value && this.max == -1) {
            n = this.value;
        } else {
            final int min = this.min;
            final int max = this.max;
            final int value = this.value;
            n = ((min <= value && value <= max) ? this.value : this.fallback);
        }
        return n;
    }

    /**
     * Zero passes through unchanged, a value below min snaps up to min rather than to fallback,
     * and a value above max gives fallback. For example, with min 480 and max -1, a value of 100
     * yields 480 and a value of 0 yields 0.
     */
    public final int validatedOrZero() {
        int n;
        if (this.value == 0) {
            n = this.value;
        } else {
            final int value = this.value;
            final int min = this.min;
            if (value < min) {
                n = min;
            } else {
                n = (this.max == -1 ? this.value : ((min <= value && value <= this.max) ? this.value : this.fallback));
            }
        }
        return n;
    }

    // Bit 0x4 drops the lower bound, 0x8 drops the upper bound, 0x10 uses the default value as fallback.
    public IntFlag(final String name, final int value, final int min, final int max, final int flags, final int marker) {
        // Passing null as the sixth argument selects the Object-marker overload, which forwards to
        // the five-argument constructor.
        this(name, value, (flags & 0x4) != 0x0 ? -1 : min, (flags & 0x8) != 0x0 ? -1 : max, (flags & 0x10) != 0x0 ? value : 0, null);
    }

    public IntFlag(final String name, final int value, final int min, final int max, final int fallback) {
        // The default is also kept as FlagBase.initialValue, so the starting value survives later
        // writes to value.
        super(value, 0);
        this.name = name;
        this.value = value;
        this.min = min;
        this.max = max;
        this.fallback = fallback;
    }
}
