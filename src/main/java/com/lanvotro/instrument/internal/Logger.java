package com.lanvotro.instrument.internal;

import android.util.Log;

/**
 * SDK diagnostics: a numeric code, a message and an optional cause.
 */
public final class Logger {
    public static void log(int code, String message, Throwable cause) {
        Log.w("LanvoTro", code + " " + message, cause);
    }
}
