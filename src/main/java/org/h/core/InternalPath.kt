/*
 * Pairs a Method with an endpoint as a value: equals and hashCode both use the two fields, so
 * equal pairs match as hash map or set keys.
 */
package org.h.core

import io.norvomex.sdk.config.Method

class InternalPath(val method: Method, val endpoint: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalPath) return false
        return endpoint == other.endpoint && method == other.method
    }

    override fun hashCode(): Int = endpoint.hashCode() * 31 + method.hashCode()

    override fun toString(): String = "InternalPath(endpoint=$endpoint, method=$method)"
}
