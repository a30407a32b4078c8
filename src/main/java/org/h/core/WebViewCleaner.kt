/*
 * Blanks or destroys a loader's WebView, but only on the main thread. When called from another
 * thread, each method posts itself to the front of the loader's handler queue and runs again
 * there, and does nothing if that handler is null.
 */
package org.h.core

internal object WebViewCleaner {

    fun clearWebView(loader: FingerprintLoader) {
        if (loader.webView != null) {
            if (FingerprintLoader.isMainThread()) {
                loader.webView?.loadUrl("about:blank")
            } else {
                loader.handler?.postAtFrontOfQueue {
                    clearWebView(loader)
                }
            }
        }
    }

    fun destroyWebView(loader: FingerprintLoader) {
        if (loader.webView != null) {
            if (FingerprintLoader.isMainThread()) {
                loader.webView?.destroy()
                // The reference is cleared after destroy, so a later call finds no WebView and
                // returns.
                loader.webView = null
            } else {
                loader.handler?.postAtFrontOfQueue {
                    destroyWebView(loader)
                }
            }
        }
    }
}
