/*
 * Hands out EntrySerializer's singleton as the kotlinx serializer for LogPayload.
 */
package org.h.core;

import kotlinx.serialization.KSerializer;

public final class LogPayloadCompanion {
    public final KSerializer<LogPayload> serializer() {
        return EntrySerializer.INSTANCE;
    }
}
