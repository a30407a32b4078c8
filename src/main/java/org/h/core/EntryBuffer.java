/*
 * Wraps a public, untyped, mutable ArrayList that callers fill directly.
 */
package org.h.core;

import java.util.ArrayList;

public final class EntryBuffer {
    public final ArrayList entries = new ArrayList();
}
