/*
 * Logs WebView lifecycle events and injects a script when each page starts, unless the companion
 * flag is set. After each non-blank page finishes, it runs inline JavaScript that reports to the
 * `localJS` bridge whether a global object loaded, then records a metrics step. The x-kpsdk-h and
 * x-kpsdk-fc values from request headers and from HTTP error response headers are forwarded to
 * `callback.store`. `domain` and `callback` are lateinit, so they must be assigned before headers
 * or errors arrive; otherwise access throws UninitializedPropertyAccessException.
 */
package org.h.core

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler

import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers

/**
 * Intercepts loading and requests of webviews
 */
internal class InterceptingWebViewClient : WebViewClient() {
    /**
     * When set, the script provider is not applied to pages when they start loading
     */
    companion object{
        /**
         * It lives in the companion object, so every instance shares one flag, and onPageStarted
         * reads it on each page start.
         */
        var injected = false
    }

    lateinit var domain : String
    lateinit var callback: TokenFailureHandler
    /**
     * One flag is shared by the three error handlers, so `onTokenNotReceived` fires at most once
     * per instance. Errors that arrive after the first are only logged.
     */
    val errorReported = AtomicBoolean(false)

    override fun onLoadResource(view: WebView, url: String) {
        LocalLogger.log(LoggerHandler.VERBOSE, 22406L, StringSanitizer.sanitize(url))
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        LocalLogger.log(LoggerHandler.VERBOSE, 22405L, StringSanitizer.sanitize(view.originalUrl) + "  - " + StringSanitizer.sanitize(view.url) + " - " + view.settings)

        // about:blank skips both the script and the metrics step, so a blank placeholder page does
        // not count as a loaded page.
        if (url != "about:blank") {
            LogFacade.log(EventType.WebviewLoadUrl, "injectJs")
            // With no global object, the script calls `failedToLoad`. If a message already exists,
            // it is passed on at once. Otherwise the script waits for a later postMessage event
            // and forwards its data.
            view.loadUrl(
                """javascript:(function()
    {
        if (!window.KPSDK) {
            localJS.failedToLoad();
        } else if (window.KPSDK.message) {
            localJS.pMessage(window.KPSDK.message);
        } else {
            window.addEventListener('message', function(evt) { localJS.pMessage(evt.data); });
        }
    }
)()"""
            )
            // The shared reporter is created on first use, and later pages reuse it. The `!!` on
            // the next line depends on this assignment.
            if (MetricsReporter.instance == null) {
                MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
            }
            val reporter = MetricsReporter.instance!!
            reporter.recordStep(InitPhase.INTERROGATION, "load_webview_js")
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        LocalLogger.log(LoggerHandler.VERBOSE, 22404L, StringSanitizer.sanitize(url))
        if (!injected)
            // This runs before `super` on every navigation while the flag is false, so injection
            // repeats for each page, including about:blank.
            ScriptProvider.inject(view)
        super.onPageStarted(view, url, bitmap)
    }

    /**
     * In this older overload, `description` and `failingUrl` may be null, and each is passed
     * through `sanitize` before it is logged or reported.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        LogFacade.log(
            EventType.WebviewError,
            "(Deprecated) $errorCode: ${StringSanitizer.sanitize(description)}. Failing url ${StringSanitizer.sanitize(failingUrl)}"
        )
        if (!errorReported.get()) {
            errorReported.set(true)
            callback.onTokenNotReceived(
                domain,
                StringSanitizer.sanitize(failingUrl),
                " Description - ${StringSanitizer.sanitize(description)}",
                errorCode
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {

        // Capture the x-kpsdk-h / x-kpsdk-fc response headers
        errorResponse?.responseHeaders?.get("x-kpsdk-h")?.let { hashHeader ->
            hashMapOf(
                "x-kpsdk-h" to hashHeader,
                "x-kpsdk-fc" to StringSanitizer.sanitize(errorResponse?.responseHeaders?.get("x-kpsdk-fc"))
            ).also {
                // Only the fc value is sanitized. The h value is forwarded as received.
                callback.store.sendHashHeaders(it["x-kpsdk-h"], it["x-kpsdk-fc"])
            }
        }

        // Without a loaded config, a missing response counts as 429; with one, as -1
        var errorCode =
            SdkState.config?.let { errorResponse?.statusCode ?: -1 }
                ?: errorResponse?.statusCode
                ?: 429

        val viewUrl = view.url ?: "<NO_URL>"

        // With no config, a null response and a real 429 both give 429 and return here, with no
        // log and no callback. With a config, a null response gives -1, which continues.
        if (SdkState.config == null && errorCode == 429) {

            // A 429 is not reported while no config is loaded
            return
        }

        LogFacade.log(EventType.WebviewErrorHttp, "$viewUrl ($errorCode) ${errorResponse?.reasonPhrase})")


        val errorMsg = errorResponse?.reasonPhrase ?: "NO DESCRIPTION"
        val info = StringBuilder(" ViewURL = ".plus(viewUrl))
            .append(" - Error code = $errorCode")
            .append(" - Description = ".plus(errorMsg))
        // Failures on about:blank, and any after the first report, are only logged.
        if (!viewUrl.contains("about:blank") && !errorReported.get()) {
            errorReported.set(true)
            callback.onTokenNotReceived(domain, viewUrl, StringSanitizer.sanitize(info.toString()), errorCode)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {

        // Capture the x-kpsdk-h / x-kpsdk-fc request headers
        val hashHeader = request.requestHeaders["x-kpsdk-h"]
        if (hashHeader != null) {
            hashMapOf(
                "x-kpsdk-h" to hashHeader,
                "x-kpsdk-fc" to StringSanitizer.sanitize(request.requestHeaders["x-kpsdk-fc"])
                    .replace(" ", "+")
            ).also {
                callback.store.sendHashHeaders(it["x-kpsdk-h"], it["x-kpsdk-fc"])
            }
        }

        // Lowercasing lets "/Favicon.ICO" match as well. A null path gives null, and the `== true`
        // check then treats it as no match.
        val url = request.url.path?.lowercase(Locale.getDefault())
        if (url?.contains("/favicon.ico") == true) {
            try {
                val empty = "".toByteArray(StandardCharsets.UTF_8)

                // The favicon gets an empty "text" body, so it is never fetched from the network.
                // If building this response throws, the error is logged and the request goes to
                // `super`.
                return WebResourceResponse(
                    "text", "UTF-8", ByteArrayInputStream(empty)
                )
            } catch (e: Exception) {
                LocalLogger.log(LoggerHandler.ERROR, 22900L, e.localizedMessage)
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LocalLogger.log(LoggerHandler.VERBOSE, 22401L, StringSanitizer.sanitize(url))
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedError(view: WebView, errReq: WebResourceRequest, e: WebResourceError?) {
        // A null error object is reported with code 0.
        val errorCode = e?.errorCode ?: 0
        val viewUrl = view.url ?: "<NO_URL>"
        val url: String = errReq.url?.toString() ?: "<NO_URL>"

        LogFacade.log(EventType.WebviewError, "$errorCode: $viewUrl")

        val info = StringBuilder()
            .append(" ViewURL = ".plus(viewUrl))
            .append(" - URL = ".plus(url))
            .append(" - Error code = ".plus(e?.errorCode?.toString() ?: " NO ERROR CODE"))
            .append(" - Description = ".plus(e?.description ?: " NO DESCRIPTION"))
        // This handler checks the failing request URL, while the HTTP handler checks the page URL.
        if (url.contains("about:blank")) {
            LocalLogger.log(LoggerHandler.ERROR, 22402L, StringSanitizer.sanitize(info.toString()))
        } else {
            if (!errorReported.get()) {
                errorReported.set(true)
                callback.onTokenNotReceived(domain, viewUrl, StringSanitizer.sanitize(info.toString()), errorCode)
            }
        }
    }
}
