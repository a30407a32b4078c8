package org.h.core;

import kotlinx.serialization.KSerializer;

public final class RemoteLogCompanion {
    /**
     * Serializer returned for RemoteLog by this companion's serializer() method.
     */
    public final KSerializer<RemoteLog> serializer() {
        return DomainDataSerializer.INSTANCE;
    }
}
