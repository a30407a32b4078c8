/*
 * Receives either a map of header names to values or a failure reason.
 */
package io.norvomex.sdk

interface HeadersCallback {
    fun onSuccess(headers: Map<String, String>)
    fun onFailure(reason: RequestHeaderReason)
}
