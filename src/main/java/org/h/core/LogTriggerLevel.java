/*
 * Singleton string setting named logTriggerLevel, whose default and initial value is "Warning".
 */
package org.h.core;

public final class LogTriggerLevel extends StringConfig {
    public static final LogTriggerLevel INSTANCE;

    static {
        INSTANCE = new LogTriggerLevel();
    }

    public LogTriggerLevel() {
        super("logTriggerLevel", "Warning", 0);
    }
}
