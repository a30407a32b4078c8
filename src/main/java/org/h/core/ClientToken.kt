/*
 * Holds a client token parsed from a colon-separated message, together with timing fields that
 * relate the local clock to the server's. The message constructor fills header, status and ctoken.
 * It then records the server time, computes delta from it, and asks ConfigHolder.parseExpiry for
 * the cached expiry. The ctoken setter URL-decodes each incoming value after first escaping
 * literal plus signs.
 */
package org.h.core

import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

@SuppressWarnings("unused")
class ClientToken : Serializable {
    var header: String? = null

    var status: String? = null
    var ctoken: String? = null
        set(value) {
            try {
                // Each plus sign is rewritten to %2b before decoding, so it survives as '+' rather
                // than turning into a space; for example "a+b%3D" is stored as "a+b=". Null or
                // empty input stores an empty string.
                field = if (value != null && value.isNotEmpty()) {
                    java.net.URLDecoder.decode(
                        value.replace("\\+".toRegex(), "%2b"),
                        "UTF-8"
                    )
                } else {
                    ""
                }
            } catch (e: UnsupportedEncodingException) {
                // When decoding throws, the field keeps whatever value it held before.
                LocalLogger.log(LoggerHandler.ERROR, 22900L, e.message)
            }
        }
    var expiryTimestampInMilliseconds: Long = 0
    var createdAt = 0L
    var delta: Long = 0
    /**
     * -1 marks that no server time was received; computeDelta then leaves delta at 0.
     */
    var serverTimeInMillis: Long = -1

    /**
     * Excluded from Java serialization, so a deserialized token comes back with expiryCache null.
     */
    @Transient
    var expiryCache: Long? = null

    constructor() {
        header = ""
        status = ""
        ctoken = ""
    }

    /**
     * Parses a colon-separated message: header, status and ctoken first,
     * the server time at index 6 and the expiry at index 7.
     */
    constructor(kpsdkMessage: String) {
        createdAt = System.currentTimeMillis()
        val ctokens = kpsdkMessage.split(":")
        if (ctokens.size > 2) {
            this.header = ctokens[0]
            this.status = ctokens[1]
            ctoken = ctokens[2]
        }
        // Index 6 must parse as a Long; a non-numeric value throws NumberFormatException out of
        // the constructor.
        if (ctokens.size > 6) {
            serverTimeInMillis = ctokens[6].toLong()
            computeDelta()
        }
        // getOrNull passes null when the message has fewer than eight parts. ctoken is still null
        // here if the message had fewer than three parts.
        expiryCache = ctokens.getOrNull(7).let { expiry -> ConfigHolder.parseExpiry(expiry, ctoken) }
    }

    internal fun computeDelta() {
        if (serverTimeInMillis == -1L) {
            return
        }
        // Example: createdAt 1000500 and server time 1000000 give delta 500, so the local clock
        // reads 500 ms more than the reported server time.
        delta = createdAt - serverTimeInMillis
    }

    override fun toString(): String {
        return "ClientToken{" +
                "header='" + header + '\'' +
                ", status='" + status + '\'' +
                ", ctoken='" + ctoken + '\'' +
                ", expiryTimestampInMilliseconds=" + expiryTimestampInMilliseconds +
                ", delta=" + delta +
                ", serverTimeInMillis=" + serverTimeInMillis +
                '}'
    }
}
