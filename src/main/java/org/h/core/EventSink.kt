package org.h.core

import io.norvomex.sdk.config.Config
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Remote log pipeline: queued events are encrypted by the payload builder and posted to /lg.
 */
internal class EventSink(
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
    val payloadBuilder: PayloadBuilder,
    val filter: LogFilter
) {
    val scope: CoroutineContext = ioDispatcher

    companion object {
        var config: Config? = null
        var requestInFlight = false
        var retryPending = false
    }

    fun upload(level: LogPriority) {
        if (FeatureFlags.RemoteLogFlag.enabled) refresh()
    }

    /** Sends the queued events under a fresh AES key. */
    fun refresh() {
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        payloadBuilder.buildPayload(key)?.let { postLog(this, it.toByteArray()) }
    }
}
