/*
 * Singleton string setting named logSupportLevel, whose default and initial value is "Info".
 */
package org.h.core;

public final class LogSupportLevel extends StringConfig {
    public static final LogSupportLevel INSTANCE;

    static {
        INSTANCE = new LogSupportLevel();
    }

    public LogSupportLevel() {
        super("logSupportLevel", "Info", 0);
    }
}
