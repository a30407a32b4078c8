/*
 * Handles responses to log posts. When the x-kpsdk-lg header brings a different key and no request
 * is in flight, it stores the key and refreshes the sink; otherwise it queues a null item and
 * clears the shared retry and in-flight flags.
 */
package org.h.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Response

internal class LgResponseHandler(
    private val manager: EventSink
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        val newKey = response.headers["x-kpsdk-lg"]
        // All three conditions must hold; a missing header, an unchanged key or an ongoing request
        // falls through to the else branch.
        if (newKey != null && !EventSink.requestInFlight && newKey != manager.payloadBuilder.encryptedKey) {
            // Set before launching, so a response arriving meanwhile sees a request in flight and
            // starts no second refresh.
            EventSink.requestInFlight = true
            CoroutineScope(manager.scope).launch {
                // The key is stored before refresh runs, inside the same coroutine, so refresh
                // sees the new key.
                manager.payloadBuilder.setEncryptedKey(newKey, true)
                manager.refresh()
            }
        } else {
            val builder = manager.payloadBuilder
            CoroutineScope(builder.defaultDispatcher).launch {
                builder.addItem(null, true)
            }
            EventSink.retryPending = false
            EventSink.requestInFlight = false
        }
    }
}
