/*
 * Sends a log body as a Base64 string by POST to the configured host, with the current encrypted
 * key as a header. Failures go to NoOpAction, and responses go to LgResponseHandler.
 */
package org.h.core

import android.util.Base64

internal fun postLog(sink: EventSink, body: ByteArray) {
    val cfg = EventSink.config
    val header = mapOf("x-kpsdk-lg" to sink.payloadBuilder.encryptedKey)
    // NO_WRAP keeps the encoded body on a single line with no line breaks.
    val encoded = Base64.encodeToString(body, Base64.NO_WRAP)
    val responseHandler = LgResponseHandler(sink)
    val callback = ResponseCallback(onFailure = NoOpAction,onResponse = responseHandler)
    val path = "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/lg"
    LogFacade.log(EventType.NetworkTPPost, path.substringAfterLast('/'))
    // Nothing is sent while config is null. The port is appended only when positive: port 8443
    // gives ":8443", and port 0 adds nothing.
    cfg?.also { c -> HttpClient.post("${c.formattedProtocol}${c.domain}${if (c.port > 0) ":${c.port}" else ""}$path", encoded, header, callback) }
}
