package org.h.core

open class ThrottleBase {
    var count: Int = 0
}

/**
 * expiry: delay before retrying after a failed interrogation; retryExpiry: delay before
 * re-interrogating after the server rejects the token (429).
 */
data class ThrottleSnapshot(val count: Int, val intervalMs: Long, val windowMs: Long) {
    val expiry: Long get() = intervalMs
    val retryExpiry: Long get() = windowMs
}
