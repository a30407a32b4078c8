/*
 * Sealed base for entities that serialize to strings. encodedLength gives the serialized byte size
 * only for a Trace whose lastSeenMs is nonzero, and 0 for everything else.
 */
package org.h.core

sealed class EncodableEntity{

    abstract fun serialize(): String
    fun encodedLength(): Int {
        return when (this) {
            is Trace -> {
                if (this.lastSeenMs != 0L) {
                    this.serialize().toByteArray().size
                } else {
                    0
                }
            }
            else -> 0
        }
    }
}
