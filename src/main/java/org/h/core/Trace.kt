/*
 * Trace records its start time at construction and holds a mutable end time, duration, spans and
 * metadata. serialize turns selected fields into segments prefixed by field ordinal and joined by
 * "u", then caches the first result. Equality and hashing use only traceId, type and label.
 */
package org.h.core

import com.google.gson.Gson
import io.norvomex.sdk.NorvoMex
import java.util.UUID

/**
 * Performance trace with its timing, spans and metadata; serializes to an xor-encoded string.
 */
class Trace(
    val traceId: String = UUID.randomUUID().toString(),
    val type: InitPhase,
    val label: String = type.name.lowercase()
) : EncodableEntity() {
    val startTimeMs: Long = System.currentTimeMillis()
    /**
     * Starts equal to startTimeMs, so a trace that is never ended spans zero time.
     */
    var endTimeMs: Long = startTimeMs
    var durationMs: Long = 0
    val spans = mutableListOf<Any>()
    val metadata: EventMeta
    var lastSeenMs: Long = 0

    /**
     * Filled by the first serialize call; later changes to duration, spans or metadata do not
     * appear in what serialize returns afterwards.
     */
    private var serialized: String? = null

    init {
        // Priority is read once, at construction; if no NorvoMex instance exists yet, "low" is
        // used.
        val priority = NorvoMex.sdkNorvoMex?.priority?.name ?: "low"
        metadata = EventMeta(priority)
    }

    override fun serialize(): String {
        if (serialized != null) return serialized!!

        // Pairs each value with its TraceField, whose ordinal becomes the prefix of that field's
        // segment.
        val fieldMap = mapOf<Any, TraceField>(
            traceId to TraceField.TRACE_ID,
            label to TraceField.LABEL,
            type to TraceField.TYPE,
            durationMs to TraceField.DURATION_MS,
            spans to TraceField.SPANS,
            metadata to TraceField.METADATA
        )

        val encodedString = fieldMap.map { (value, field) ->
            when (field) {
                TraceField.TYPE -> {
                    // Type is written as its InitPhase ordinal, not its name; ordinal 2 becomes
                    // "2" before encoding.
                    val phase = value as InitPhase
                    encodeField(field.ordinal, phase.ordinal.toString())
                }

                TraceField.TRACE_ID, TraceField.DURATION_MS, TraceField.LABEL -> {
                    encodeField(field.ordinal, value.toString())
                }

                TraceField.METADATA -> {
                    // Metadata is turned into JSON by Gson and then encoded like the plain fields.
                    encodeField(field.ordinal, Gson().toJson(value))
                }

                TraceField.SPANS -> {
                    val allSpans = value as? List<*>
                    // Null or empty spans yield an empty string, which the filter below drops, so
                    // no spans segment appears.
                    if (allSpans.isNullOrEmpty()) {
                        ""
                    } else {
                        "${field.ordinal}${allSpans.joinToString(
                            "v",
                            transform = { SpanSerializer(it as Span) }
                        )}"
                    }
                }
            }
        }
            .filter { it.isNotEmpty() }
            .joinToString("u")

        serialized = encodedString
        return encodedString
    }

    // Field index followed by the value with every char xor 9.
    private fun encodeField(index: Int, value: String): String {
        // For index 0 and value "a" (code 97), 97 xor 9 gives 104, so the result is "0h". Applying
        // the same xor again restores the original chars.
        return "$index${value.map { Char(it.code xor 9) }.joinToString("")}"
    }

    /**
     * Timing, spans and metadata play no part in equality, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trace) return false
        if (traceId != other.traceId) return false
        if (type != other.type) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        var result = traceId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "Trace(traceId=$traceId, type=$type, label=$label)"
    }
}
