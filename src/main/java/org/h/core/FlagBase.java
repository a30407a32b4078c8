/*
 * Roots the flag hierarchy. Each flag keeps its initial value here, and the class holds shared,
 * lazily built lists of integer and string flags plus a FlagKey that prints them.
 */
package org.h.core;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FlagBase {
    public final static Lazy<java.util.List<? extends IntFlag>> intFlags;
    public final static Lazy<java.util.List<? extends StringConfig>> stringFlags;
    public final static FlagKey flagKey;
    public final Object initialValue;

    /**
     * The marker argument is ignored.
     */
    public FlagBase(final Object initialValue, final int marker) {
        this(initialValue);
    }

    public FlagBase(final Object initialValue) {
        this.initialValue = initialValue;
    }

    static {
        flagKey = new FlagKey();
        // LazyKt.lazy does not call the supplier until the first getValue().
        intFlags = LazyKt.lazy(ProviderListSupplier.INSTANCE);
        stringFlags = LazyKt.lazy(ValidatorListSupplier.INSTANCE);
    }
}
