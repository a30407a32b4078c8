/*
 * Renders the current value of each IntFlag in FlagBase.intFlags, then of each StringConfig in
 * FlagBase.stringFlags, as two bracketed lists joined by a space. Reading either Lazy here builds
 * its list on first use.
 */
package org.h.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlagKey {
    public final String toString() {
        final List intFlags = FlagBase.intFlags.getValue();
        // collectionSizeOrDefault sizes the list to the source's size when the source is a
        // Collection, and to 10 otherwise.
        final Collection<Object> collection = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(intFlags, 10));
        final Iterator<IntFlag> iterator = intFlags.iterator();
        while (iterator.hasNext()) {
            collection.add(iterator.next().value);
        }
        final String s = collection.toString();
        final List stringFlags = FlagBase.stringFlags.getValue();
        final Collection<Object> collection2 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(stringFlags, 10));
        final Iterator<StringConfig> iterator2 = stringFlags.iterator();
        while (iterator2.hasNext()) {
            collection2.add(iterator2.next().value);
        }
        // For example, int values 240 and 15 with string values Info and Warning give "[240, 15]
        // [Info, Warning]".
        return s + ' ' + collection2.toString();
    }
}
