/*
 * Serializable upload body that pairs a key with a logs string; schemaVersion defaults to 1.
 */
package org.h.core

import kotlinx.serialization.Serializable

@Serializable
data class LogPayload(val key: String, val schemaVersion: Int = 1, val logs: String) {
    constructor(key: String, logs: String) : this(key, 1, logs)
}
