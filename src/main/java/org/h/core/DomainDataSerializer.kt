/*
 * Reads and writes RemoteLog by hand with kotlinx.serialization, in the shape a plugin-generated
 * serializer takes. A four-element descriptor fixes the order: name, level, optional message,
 * optional timestamp. Decoding collects each element into a local and keeps a bit mask of the
 * elements it has seen, then builds RemoteLog from both. Encoding always writes name and level,
 * and writes the two optional elements only when needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.h.core

import kotlinx.datetime.Clock
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object DomainDataSerializer : GeneratedSerializer<RemoteLog> {

    /**
     * Element names are the indices as strings, and elements 2 and 3 may be absent from the input.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("org.h.s.r2", this, 4).apply {
        addElement("0", isOptional = false)
        addElement("1", isOptional = false)
        addElement("2", isOptional = true)
        addElement("3", isOptional = true)
    }

    /**
     * The order here matches the descriptor indices; entry 1 of RemoteLog.serializers handles the
     * level.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            RemoteLog.serializers[1],
            String.serializer().nullable,
            Long.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): RemoteLog {
        val descriptor = descriptor
        var input = decoder.beginStructure(descriptor)

        val serializers = RemoteLog.serializers

        // Bit n records that element n was read; for example, input with only elements 0 and 3
        // gives 1 or 8 = 9, and RemoteLog receives this mask along with the values.
        var seen = 0
        var decoding: Boolean? = true
        var logName: String? = null
        var logLevel: LogPriority? = null
        var message: String? = null
        var timestamp: Long = 0L

        // In sequential mode all four elements arrive in index order, so every bit is set: 1+2+4+8
        // = 15.
        if (input.decodeSequentially()) {
            logName = input.decodeStringElement(descriptor, 0)
            logLevel = input.decodeSerializableElement(descriptor, 1, serializers[1], logLevel) as LogPriority
            message = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), message)
            timestamp = input.decodeLongElement(descriptor, 3)
            seen = 15
        } else {

            // Otherwise elements come in any order until DECODE_DONE, and an index outside 0 to 3
            // throws UnknownFieldException.
            while (decoding!!) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        logName = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        logLevel = input.decodeSerializableElement(descriptor, 1, serializers[1], logLevel) as LogPriority
                        seen = seen or 2
                    }

                    2 -> {
                        message = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), message)
                        seen = seen or 4
                    }

                    3 -> {
                        timestamp = input.decodeLongElement(descriptor, 3)
                        seen = seen or 8
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        return RemoteLog(seen, logName, logLevel, message, timestamp)
    }

    override fun serialize(encoder: Encoder, value: RemoteLog) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = RemoteLog.serializers
        output.encodeStringElement(descriptor, 0, value.logName)
        output.encodeSerializableElement(descriptor, 1, serializers[1], value.logLevel)

        // The message is skipped when it is null, unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
        }

        // The timestamp is skipped only when it equals the current clock reading in epoch
        // milliseconds and defaults are not requested.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.timestamp != Clock.System.now().toEpochMilliseconds()) {
            output.encodeLongElement(descriptor, 3, value.timestamp)
        }

        output.endStructure(descriptor)
    }
}
