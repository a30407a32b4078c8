/*
 * Turns a Span into a compact string and caches it in span.tag, so later calls return the cached
 * text. Each field becomes its SpanField ordinal followed by its text with every character's code
 * XORed with 9. Non-empty parts are joined with "w".
 */
package org.h.core

import com.google.gson.Gson

object SpanSerializer : (Span) -> String {
    override fun invoke(span: Span): String {
        return span.tag ?: encodeSpan(span).also {
            span.tag = it
        }
    }

    private fun encodeSpan(span: Span): String {

        val field1 = Pair(span.label, SpanField.LABEL)
        val field2 = Pair(span.durationMs, SpanField.DURATION_MS)
        // The metadata value is always null here, so METADATA yields an empty part that the filter
        // drops.
        val field3 = Pair(null, SpanField.METADATA)

        // The field values are the map keys, so two equal values keep only the later pair.
        val fields = mapOf<Any?, SpanField>(
            field1,
            field2,
            field3
        )

        val protoSpan = fields.map {

            when (it.value) {
                SpanField.LABEL, SpanField.DURATION_MS -> xorEncode(
                    it.value.ordinal,
                    it.key.toString()
                )
                SpanField.METADATA -> it.key?.let { meta ->
                    xorEncode(it.value.ordinal, Gson().toJson(meta as EventMeta))
                } ?: ""
            }
        }
        return protoSpan.filter { it.isNotEmpty() }.joinToString("w")
    }

    private fun xorEncode(idx: Int, json: String): String {
        // For example, idx 0 with "a" (code 97) gives 97 xor 9 = 104, which is "h", so the result
        // is "0h".
        return idx.toString() + json.map { it.code.xor(9).toChar() }.toCharArray()
            .concatToString()
    }
}
