/*
 * Holds one logger for the whole process; each event gets the current wall-clock time and goes to
 * the handler set by init, and is dropped while no handler is set.
 */
package io.norvomex.sdk.logger

internal object LocalLogger {
    private var handler: LoggerHandler? = null
    private var level: Int = LoggerHandler.VERBOSE

    @JvmStatic
    fun init(handler: LoggerHandler?, level: Int) {
        this.handler = handler
        this.level = level
    }

    @JvmStatic
    @JvmOverloads
    fun log(level: Int, code: Long, extraMessage: String? = null) {
        // Smaller level values are more severe, so an event passes when its level is at or below
        // the threshold: with INFO (8), ERROR, WARNING and INFO pass and VERBOSE (16) is dropped.
        if(this.level >= level) {
            handler?.log(
                LogEvent(
                    System.currentTimeMillis(),
                    level,
                    code,
                    extraMessage
                )
            )
        }
    }
}
