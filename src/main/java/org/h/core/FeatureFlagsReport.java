/*
 * Builds a text summary of the FeatureFlags constants in declaration order, one "active:enabled"
 * token per constant, then prints the tokens as a list.
 */
package org.h.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class FeatureFlagsReport {
    public final String toString() {
        final FeatureFlags[] values = FeatureFlags.values();
        final Collection<Object> collection = new ArrayList<Object>(values.length);
        for (int length = values.length, i = 0; i < length; ++i) {
            final FeatureFlags e = values[i];
            final boolean active = e.active;
            final TimeUnit timeUnit = StringSanitizer.timeUnit;
            final StringBuilder sb = new StringBuilder();
            // active prints as true or false, while enabled is reduced to a single digit, so an
            // active but disabled constant renders as "true:0".
            sb.append(active);
            sb.append(':');
            sb.append(e.enabled ? 1 : 0);
            collection.add(sb.toString());
        }
        // The output reads like "[true:1, false:0]".
        return CollectionsKt.toList(collection).toString();
    }
}
