/*
 * Polls the token endpoint for as long as PollingTimeSetting gives a non-zero number of seconds.
 * Each round waits one interval and then sends a request through HttpClient, built from
 * SdkState.config and handled by one shared TokenResponseHandler. A round sends nothing if the
 * interval grew during the wait or if SdkState.timestamp shows a fetch within the last 99% of the
 * interval.
 */
package org.h.core

import kotlinx.coroutines.delay

internal class PeriodicTokenFetcher {

    suspend fun run() {
        val tpResponseHandler = TokenResponseHandler()
        // The setting is in seconds, so 30 gives a 30000 ms wait. A value of zero makes the loop
        // exit right after a zero-length delay.
        var interval = PollingTimeSetting.INSTANCE.validatedOrZero() * 1000L
        SdkState.timestamp = null
        delay(interval)

        while (PollingTimeSetting.INSTANCE.validatedOrZero() != 0) {
            val intervalNotIncreased = (PollingTimeSetting.INSTANCE.validatedOrZero() * 1000L) <= interval
            val lastFetch = SdkState.timestamp
            // A round is skipped when the setting grew, for example from 30 to 60 s, and the next
            // wait uses 60000 ms. With an interval of 30000 ms, a fetch 29800 ms ago still allows
            // a new one, because 29800 is at least 29700.
            if (intervalNotIncreased) {
                // Fetch only when no fetch happened within the interval (1% tolerance)
                if (lastFetch == null || (
                            System.currentTimeMillis() - lastFetch >= interval * 0.99
                            )
                ) {
                    val config = SdkState.config
                    val endpoint = "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/mfc"
                    LogFacade.log(EventType.NetworkTPGet,
                        endpoint.substringAfterLast('/'))
                    if (config != null) {
                        val domain = config.domain
                        val port = config.port
                        val protocol = config.formattedProtocol
                        // A port of zero or less is left out of the URL.
                        HttpClient.send(
                            protocol + domain + (if (port > 0) ":$port" else "") + endpoint,
                            responseHandler = tpResponseHandler
                        )
                    }
                }
            }
            interval = PollingTimeSetting.INSTANCE.validatedOrZero() * 1000L
            // The timestamp is cleared before each wait, so only a fetch recorded during that wait
            // can suppress the next request.
            SdkState.timestamp = null
            delay(interval)
        }
    }
}
