package org.h.core

import kotlinx.datetime.Clock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The timestamp default is evaluated per instance, including when decoding input that lacks it.
 */
@Serializable
data class RemoteLog(
    /** Key of the feature/operation */
    val logName: String,
    /** The severity level of this log */
    val logLevel: LogPriority,
    /** Optional human-readable message */
    val message: String? = null,
    /** Milliseconds since the Unix epoch when the event occurred */
    val timestamp: Long =  Clock.System.now().toEpochMilliseconds()
) {
    /** Built from the elements a decoder saw: bit i of seen is set when element i was read. */
    constructor(seen: Int, logName: String?, logLevel: LogPriority?, message: String?, timestamp: Long) : this(
        logName!!, logLevel!!, message, if (seen and 8 != 0) timestamp else Clock.System.now().toEpochMilliseconds()
    )

    companion object {
        /** Element serializers, by element index. */
        @Suppress("UNCHECKED_CAST")
        val serializers = arrayOf(String.serializer(), LogPriority.serializer(), String.serializer().nullable, Long.serializer())
            as Array<KSerializer<Any?>>
    }
}
