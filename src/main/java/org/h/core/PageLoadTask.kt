package org.h.core

import android.webkit.WebChromeClient
import android.webkit.WebView
import java.net.URL

/** The loader and the URL that a fingerprint page load belongs to. */
internal class PageLoadTask(val loader: FingerprintLoader, val url: URL)

internal class ChromeClient : WebChromeClient()

/** Keeps a message the page posts before it has finished loading, for the page-finished check. */
internal object ScriptProvider {
    fun script() =
        "window.addEventListener('message',function(e){if(window.KPSDK&&!window.KPSDK.message)window.KPSDK.message=e.data;});"

    fun inject(view: WebView) = view.evaluateJavascript(script(), null)
}

/** Started with the SDK: polls the remote flags and config (/mfc). */
internal object NetworkWatcher {
    suspend fun observe(sdk: NorvoMexImpl) = PeriodicTokenFetcher().run()
}
