/*
 * Maps a null string to an empty one, reports the Android API level of the running device, and
 * exposes milliseconds as a shared TimeUnit.
 */
package org.h.core;

import android.os.Build;

import java.util.concurrent.TimeUnit;

public abstract class StringSanitizer {
    public static final TimeUnit timeUnit = TimeUnit.MILLISECONDS;

    public static final String sanitize(final String s) {
        if (s == null) {
            return "";
        }
        return s;
    }

    public static int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
