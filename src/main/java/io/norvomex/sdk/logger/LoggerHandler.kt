/*
 * Receives log events; the companion values are severity levels, and smaller values are more
 * severe.
 */
package io.norvomex.sdk.logger

interface LoggerHandler {
    companion object {
        const val ERROR = 0x2
        const val WARNING = 0x4
        const val INFO = 0x8
        const val VERBOSE = 0x10
    }
    fun log(logEvent: LogEvent)
}
