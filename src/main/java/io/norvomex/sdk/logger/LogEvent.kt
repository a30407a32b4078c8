/*
 * Holds one log event's time, level, numeric code and optional extra text, and renders them as a
 * single readable line.
 */
package io.norvomex.sdk.logger

import org.h.core.LogFormat
import java.util.Date

data class LogEvent(var logMillis: Long, var logLevel: Int, var logCode: Long, var extraMessage: String?) {
    fun toLogString(): String {
        // Any level value not listed here, ERROR included, is printed as ERROR.
        var logLevelString = "LEVEL: " + (when(logLevel) {
            LoggerHandler.VERBOSE -> "VERBOSE"
            LoggerHandler.WARNING -> "WARNING"
            LoggerHandler.INFO -> "INFO"
            else -> "ERROR"
        })

        var dateFormat = LogFormat.dateFormat
        var dateString = dateFormat.format(Date(logMillis))

        // The code is printed in decimal, so 0x58B0 appears as CODE : 22704.
        var logCodeString = " TIME : " + dateString + " CODE : " + logCode.toString()

        if(extraMessage != null) {
            logCodeString += " EXTRA : $extraMessage"
        }

        return "$logLevelString$logCodeString"
    }
}
