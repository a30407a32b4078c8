/*
 * Drives a hidden, JavaScript-enabled WebView that loads a fingerprint page for a given URL.
 * Construction stores the context, may warm up the WebView provider, builds both clients and a
 * main-looper Handler, then creates the WebView. loadUrl applies the user agent, points the
 * intercepting client at the callback and host, exposes a WebViewBridge over a PageLoadTask as
 * "localJS", may register a document-start script, and loads a fixed path under the URL with SDK
 * headers. Both createWebView and loadUrl only touch the WebView on the main thread and otherwise
 * re-post themselves through the handler. Exceptions are logged rather than thrown.
 */
package org.h.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import io.norvomex.sdk.Priority
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import kotlinx.coroutines.Dispatchers
import java.net.URL
import java.util.HashMap

internal class FingerprintLoader(
    internal var userAgent: String?,
    context: Context,
    callback: TokenFailureHandler,
    private val priority: Priority
) {
    internal var webView: WebView? = null
    internal var callback: TokenFailureHandler? = callback
    internal var sessionToken: String? = null
    internal var loadStartMillis = 0L
    private var jsBridge: WebViewBridge? = null
    /**
     * Created on the first loadUrl together with jsBridge and reused by later calls.
     */
    private var pageLoadTask: PageLoadTask? = null

    internal var chromeClient: ChromeClient? = null
    internal var webViewClient: InterceptingWebViewClient? = null
    internal var context: Context? = null
    internal var handler: Handler? = null

    companion object {
        /**
         * Compares threads directly, so the answer does not depend on which Looper the calling
         * thread has.
         */
        internal fun isMainThread() =
            Thread.currentThread() == Looper.getMainLooper().thread
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url: URL) {
        if (isMainThread()) {

            try {
                // The WebView can still be missing if the constructor's creation was posted and
                // has not run yet. Here createWebView runs at once because this is the main
                // thread. If creation fails, the !! below throws and the catch logs it.
                if (webView == null) {
                    createWebView()
                }
                val webView = webView!!

                val settings: WebSettings = webView.settings
                settings.userAgentString = userAgent

                LocalLogger.log(LoggerHandler.INFO, 0x58B0, settings.userAgentString)

                LocalLogger.log(LoggerHandler.INFO, 0x58AD, url.toString())


                if (webViewClient == null) {
                    LocalLogger.log(LoggerHandler.ERROR, 0x58B1, "")

                    webViewClient = InterceptingWebViewClient()
                }

                // Runs only with a non-null callback: the client gets the callback and host, and
                // errorReported is reset to false so this load can report a failure again.
                callback?.let {
                    webViewClient?.apply {
                        callback = it
                        domain = url.host
                        errorReported.set(false)
                    }
                }

                // Cleared first so the name is bound only to the bridge that is added below.
                webView.removeJavascriptInterface("localJS")

                if (pageLoadTask == null) {
                    pageLoadTask = PageLoadTask(this, url)
                    jsBridge = WebViewBridge(pageLoadTask!!)
                }

                if (jsBridge != null) {
                    webView.addJavascriptInterface(jsBridge!!, "localJS")

                    // The flag on InterceptingWebViewClient is set only where document-start
                    // injection is supported, and the script is limited to the URL string given as
                    // the origin rule.
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                        InterceptingWebViewClient.injected = true
                        WebViewCompat.addDocumentStartJavaScript(
                            webView,
                            ScriptProvider.script(),
                            setOf(url.toString())
                        )
                    }

                    LogFacade.log(EventType.WebviewLoadUrl, url.host)
                    // The request goes to the given URL plus the fixed path ending in /fp, with
                    // the headers from buildHeaders.
                    webView.loadUrl(
                        url.toString() + "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/fp",
                        buildHeaders()
                    )
                }
            } catch (ex: Exception) {
                LocalLogger.log(
                    LoggerHandler.ERROR,
                    0x5974,
                    ex.localizedMessage
                )
            }
        } else {
            // Drops every pending runnable on this handler, including an earlier posted loadUrl or
            // createWebView. Only the newest posted load is kept, and loadUrl creates the WebView
            // itself if it is missing.
            handler?.removeCallbacksAndMessages(null)

            val action = Runnable {
                this.loadUrl(url)
            }

            // MEDIUM and HIGH jump ahead of pending main-thread work; other priorities wait their
            // turn.
            if (priority == Priority.MEDIUM || priority == Priority.HIGH) {
                handler?.postAtFrontOfQueue(action)
            }
            else {
                handler?.post(action)
            }
        }
    }

    private fun buildHeaders(): HashMap<String, String> =
        hashMapOf<String, String>().apply {
            put("x-kpsdk-v", "a-1.19.0")
            put("x-kpsdk-dv", ConfigHolder.deviceVersion(context))
            put("x-kpsdk-h", SdkState.version)
            // A null userAgent ends the block here, so x-kpsdk-r is omitted while the
            // other three headers are always set.
            put("x-kpsdk-r", userAgent ?: return@apply)
        }

    @Synchronized
    private fun prepareUserAgent() {
        // Skipped for HIGH priority or when the feature flag is off; @Synchronized serialises
        // calls on this instance.
        if(priority != Priority.HIGH && FeatureFlags.PrepareWebViewFlag.enabled) {
            // Only called for its side effect of loading the WebView provider early
            context?.let { WebSettings.getDefaultUserAgent(it) }
        }
    }

    /**
     * Needs context and webViewClient to be set, otherwise the !! below throws and is logged.
     * Unlike loadUrl, the off-thread path does not clear pending callbacks.
     */
    internal fun createWebView() {
        if (isMainThread()) {
            try {
                LocalLogger.log(LoggerHandler.VERBOSE, 0x5975, "start processing")

                webView = WebView(context!!)
                val webView = webView!!
                val settings: WebSettings = webView.settings

                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.javaScriptEnabled = true

                // The view is kept from drawing and marked GONE, so pages load without showing any
                // UI.
                webView.setWillNotDraw(true)
                webView.webViewClient = this.webViewClient!!
                webView.visibility = View.GONE
                webView.webChromeClient = chromeClient
                webView.loadUrl("about:blank")

                // Reuses the process-wide reporter or creates and registers one, the same way
                // ProcessObserver does.
                val reporter = MetricsReporter.instance ?: MetricsReporter(
                    Dispatchers.IO,
                    TimestampHolder(),
                ).also { MetricsReporter.instance = it }
                reporter.recordStep(
                    InitPhase.INTERROGATION, "initialise_webview")

            } catch (ex: Exception) {
                LocalLogger.log(
                    LoggerHandler.ERROR,
                    0x5974,
                    ex.localizedMessage
                )
            }
        } else {
            val action = Runnable {
                this.createWebView()
            }

            if (priority == Priority.MEDIUM || priority == Priority.HIGH) {
                handler?.postAtFrontOfQueue(action)
            } else {
                handler?.post(action)
            }
        }
    }

    /**
     * Runs after every property initializer. The order matters: context comes before
     * prepareUserAgent and createWebView, the clients before createWebView because it attaches
     * webViewClient with !!, and the handler before createWebView because off the main thread
     * creation is posted through it.
     */
    init {
        this.context = context
        prepareUserAgent()
        chromeClient = ChromeClient()
        webViewClient = InterceptingWebViewClient()
        handler = Handler(Looper.getMainLooper())
        createWebView()
    }
}
