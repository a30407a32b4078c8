/*
 * Shares one date formatter with millisecond precision; Locale.ENGLISH keeps the output the same
 * whatever the device locale.
 */
package org.h.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class LogFormat {
    public static final SimpleDateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.ENGLISH);
    }
}
