/*
 * Exposes two methods to JavaScript in a WebView for one PageLoadTask. If the task is null, only
 * pMessage logs anything. failedToLoad reports the failure to the loader's callback. pMessage
 * turns the posted text into a ClientToken, builds a DomainData entry for the page host, makes it
 * the current entry, releases the session, notifies InterrogationManager and passes the entry to
 * long-term storage. Both methods record the interrogation step with the shared MetricsReporter
 * and create it on first use.
 */
package org.h.core

import android.webkit.JavascriptInterface
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import kotlinx.coroutines.Dispatchers

internal class WebViewBridge internal constructor(private val session: PageLoadTask?) {

    @JavascriptInterface
    fun failedToLoad() {
        session?.let {
            LogFacade.log(EventType.WebviewReturnedFailure, null)
            it.loader.callback?.onTokenNotReceived(
                it.url.host, it.url.toString(), "failed to load", 3
            )

            if (MetricsReporter.instance == null) {
                MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
            }
            MetricsReporter.instance!!.recordStep(
                InitPhase.INTERROGATION,
                "handle_interrogation_response"
            )
        }
    }

    @JavascriptInterface
    fun pMessage(text: String) {
        // Only the length is logged, the token itself stays out of the log
        LocalLogger.log(
            LoggerHandler.INFO, 22800L, text.length.toString()
        )
        session?.let { task ->
            WebViewCleaner.clearWebView(task.loader)

            val token = ClientToken(text)
            // userAgent!! throws if the loader has no user agent, which ends this call before
            // anything is stored or recorded.
            val domainData =
                DomainData(
                    task.url.host,
                    task.loader.userAgent!!,
                    token,
                    null,
                    true,
                    task.url.host + "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/fp"
                )
            // The expiry is set before the entry is stored, because updateDomainData below takes
            // its duration from getExpiryMillis on this same entry.
            domainData.refreshExpiry()

            LogFacade.log(EventType.WebviewReturnedToken, "${task.url} - $domainData")
            val callback = task.loader.callback
            if (callback != null) {
                LogFacade.log(EventType.InterrogationTokenReceived, null)
                // Assigned before updateDomainData so that getExpiryMillis reads the new entry
                // rather than the previous one.
                callback.store.currentDomainData = domainData
                LocalLogger.log(
                    LoggerHandler.INFO, 22303L, domainData.domain
                )
                callback.store.updateDomainData(
                    domainData,
                    DomainUtils.getExpiryMillis(callback.store.currentDomainData),
                    DomainUtils.DEFAULT_UNIT
                )

                callback.store.releaseSession()

                callback.store.wrapper.resetCounter()
                InterrogationManager.onNetworkCallback(callback.store)

                callback.store.domainDataStore.longTermStorage.addDomainData(
                    callback.store.context,
                    domainData
                )
            }

            // The step is recorded whether or not a callback was registered.
            if (MetricsReporter.instance == null) {
                MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
            }
            MetricsReporter.instance!!.recordStep(
                InitPhase.INTERROGATION,
                "handle_interrogation_response"
            )
        }
    }
}
