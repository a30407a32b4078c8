/*
 * Serializes LogPayload with kotlinx.serialization in the shape of plugin output: elements named
 * "0", "1" and "2" carry key, schemaVersion and logs. schemaVersion is optional with a default of
 * 1. Decoding records which elements arrived in a bitmask and raises a missing-field error unless
 * both strings were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.h.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object EntrySerializer : GeneratedSerializer<LogPayload> {
    /**
     * The second addElement argument marks an element as optional. Only element 1 is optional,
     * which matches the default of 1 in deserialize and the skip in serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.h.s.t0", this, 3).apply {
        addElement("0", false)
        addElement("1", true)
        addElement("2", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Int.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: LogPayload) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.key)
        // Example: with schemaVersion 1 and a format that drops defaults, only elements 0 and 2
        // are written. With schemaVersion 2, all three are written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.schemaVersion != 1) {
            composite.encodeIntElement(descriptor, 1, value.schemaVersion)
        }
        composite.encodeStringElement(descriptor, 2, value.logs)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LogPayload {
        var key: String? = null
        var schemaVersion: Int = 1
        var logs: String? = null
        // Bit 0 stands for key, bit 1 for schemaVersion and bit 2 for logs.
        var seen = 0

        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            // The format delivers all elements in declaration order
            key = composite.decodeStringElement(descriptor, 0)
            schemaVersion = composite.decodeIntElement(descriptor, 1)
            logs = composite.decodeStringElement(descriptor, 2)
            // 7 sets all three bits, because sequential decoding reads every element.
            seen = 7
        } else {
            // Elements may arrive in any order, so decode by index
            loop@ while (true) {
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        key = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        schemaVersion = composite.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        logs = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(descriptor)

        // Elements 0 and 2 are required
        if ((seen and 5) != 5) {
            // Example: seen 3 (key and version only) gives 3 and 5 = 1, so logs is reported
            // missing. A seen of 5 or 7 passes.
            throwMissingFieldException(seen, 5, descriptor)
        }

        // These !! run only after the mask check has passed, so key and logs are non-null here.
        return LogPayload(key!!, schemaVersion, logs!!)
    }
}
