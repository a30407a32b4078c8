@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.h.core

import kotlinx.datetime.Clock
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for RemoteLog with elements named "0" to "3".
 */
@OptIn(InternalSerializationApi::class)
internal object DomainDataSerializer : GeneratedSerializer<RemoteLog> {

    /**
     * Elements 0 and 1 are required; 2 and 3 may be absent.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("org.h.s.r2", this, 4).apply {
        addElement("0", isOptional = false)
        addElement("1", isOptional = false)
        addElement("2", isOptional = true)
        addElement("3", isOptional = true)
    }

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

        // Bit i is set when element i is decoded, and RemoteLog receives the mask. Elements 0 and
        // 1 alone give 3; all four give 15.
        var setValueFlag = 0
        var boolParam1: Boolean? = true
        var stringParam1: String? = null
        var intParam: LogPriority? = null
        var optionalBoolParam: String? = null
        var longParam1: Long = 0L

        // Sequential decoding reads all four elements in order, so every bit is set.
        if (input.decodeSequentially()) {
            stringParam1 = input.decodeStringElement(descriptor, 0)
            intParam = input.decodeSerializableElement(descriptor, 1, serializers[1], intParam) as LogPriority
            optionalBoolParam = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), optionalBoolParam)
            longParam1 = input.decodeLongElement(descriptor, 3)
            setValueFlag = 15
        } else {

            while (boolParam1!!) {
                // -1 ends the structure; any index outside 0 to 3 throws UnknownFieldException.
                when (val param = input.decodeElementIndex(descriptor)) {
                    -1 -> boolParam1 = false
                    0 -> {
                        stringParam1 = input.decodeStringElement(descriptor, 0)
                        setValueFlag = setValueFlag or 1
                    }

                    1 -> {
                        intParam = input.decodeSerializableElement(descriptor, 1, serializers[1], intParam) as LogPriority
                        setValueFlag = setValueFlag or 2
                    }

                    2 -> {
                        optionalBoolParam = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), optionalBoolParam)
                        setValueFlag = setValueFlag or 4
                    }

                    3 -> {
                        longParam1 = input.decodeLongElement(descriptor, 3)
                        setValueFlag = setValueFlag or 8
                    }

                    else -> throw UnknownFieldException(param)
                }
            }
        }

        input.endStructure(descriptor)
        return RemoteLog(setValueFlag, stringParam1, intParam, optionalBoolParam, longParam1)
    }

    override fun serialize(encoder: Encoder, value: RemoteLog) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = RemoteLog.serializers
        output.encodeStringElement(descriptor, 0, value.logName)
        output.encodeSerializableElement(descriptor, 1, serializers[1], value.logLevel)

        // message is written only when non-null, unless defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
        }

        // timestamp is skipped only when it equals the current epoch milliseconds, unless defaults
        // are forced.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.timestamp != Clock.System.now().toEpochMilliseconds()) {
            output.encodeLongElement(descriptor, 3, value.timestamp)
        }

        output.endStructure(descriptor)
    }
}
