/*
 * Named string setting whose value can be reassigned while FlagBase keeps the starting string as
 * initialValue; the int marker is ignored.
 */
package org.h.core;

public abstract class StringConfig extends FlagBase {
    public final String name;
    public String value;

    public StringConfig(final String name, final String s, final int marker) {
        this(name, s);
    }

    public StringConfig(final String name, final String s) {
        super(s, 0);
        this.name = name;
        this.value = s;
    }
}
