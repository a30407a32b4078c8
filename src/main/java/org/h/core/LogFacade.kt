/*
 * Each log call is written to the local logger at once. If its level passes the configured
 * threshold, it also becomes a RemoteLog that a fresh background coroutine adds to the shared
 * EventSink's payload builder before asking for an upload. initialize fills that builder's key
 * store from preferences on the IO dispatcher, so the store is not yet set when initialize
 * returns.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object LogFacade {

    val pipeline = EventSink(
        Dispatchers.IO,
        Dispatchers.Default,
        PayloadBuilder(),
        LogFilter()
    )

    fun log(logData: EventType, message: String?) {
        // The local logger has no debug level, so DEBUG is written as VERBOSE.
        val severity = when (logData.level) {
            LogPriority.ERROR -> LoggerHandler.ERROR
            LogPriority.WARN -> LoggerHandler.WARNING
            LogPriority.INFO -> LoggerHandler.INFO
            LogPriority.DEBUG -> LoggerHandler.VERBOSE
        }
        LocalLogger.log(severity, logData.tag, message)
        val timestamp = System.currentTimeMillis()
        // The configured threshold is matched against the level names, ignoring case
        val severityName = LogSupportLevel.INSTANCE.value
        // A configured name that matches no level leaves threshold null, and then nothing is sent
        // remotely.
        val threshold = LogPriority.entries.firstOrNull { severityName.equals(it.name, ignoreCase = true) }
        // Lower ordinals are more severe; only levels at or above the threshold are recorded
        if (threshold != null && logData.level.ordinal <= threshold.ordinal) {
            val event = RemoteLog(logData.name, logData.level, message, timestamp)
            // A new scope is made per event, and the empty exception handler drops any failure
            // from addItem or upload so it cannot crash the caller.
            CoroutineScope(pipeline.defaultDispatcher).launch(CoroutineExceptionHandler { _, _ -> }) {
                // The event is queued before upload runs, so it is already in the builder when the
                // upload for its level starts.
                pipeline.payloadBuilder.addItem(event, false)
                pipeline.upload(logData.level)
            }
        }
    }

    fun initialize(context: Context) {
        CoroutineScope(pipeline.ioDispatcher).launch {
            val preferences = PrefsProvider.getPreferences(context, "RLSP")
            pipeline.payloadBuilder.keyStore = PreferencesStore(preferences)
        }
    }
}
