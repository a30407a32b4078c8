package org.h.core

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/**
 * The timestamp default is evaluated per instance, including when decoding input that lacks it.
 */
@Serializable
data class RemoteLog(
    /** Key of the feature/operation */
    val logName: String,
    /** The severity level of this log */
    val logLevel: LogLevel,
    /** Optional human-readable message */
    val message: String? = null,
    /** Milliseconds since the Unix epoch when the event occurred */
    val timestamp: Long =  Clock.System.now().toEpochMilliseconds()
)
