package org.h.core

import android.content.Context
import android.os.Build
import androidx.webkit.WebViewCompat
import java.util.concurrent.TimeUnit

/**
 * Builds the SDK request headers from the current domain data.
 */
internal object ConfigHolder {
    /** The last server message taken in; none is kept yet, so a 429 always re-interrogates. */
    var lastMessage: Any? = null

    fun buildHeaders(context: Context?, domainData: DomainData?): Map<String, String> {
        val headers = hashMapOf(
            "x-kpsdk-v" to "a-1.19.0",
            "x-kpsdk-h" to SdkState.version,
            "x-kpsdk-dv" to deviceVersion(context)
        )
        domainData?.clientToken?.ctoken?.takeIf { domainData.tokenReady && it.isNotEmpty() }
            ?.let { headers["x-kpsdk-ct"] = it }
        return headers
    }

    /** Token lifetime from the server's expiry field (seconds), in ms; null when absent. */
    fun parseExpiry(expiry: String?, ctoken: String?): Long? =
        expiry?.toLongOrNull()?.let { TimeUnit.SECONDS.toMillis(it) }

    /** Encoded device description (x-kpsdk-dv). */
    fun deviceVersion(context: Context?): String {
        val webView = context?.let { runCatching { WebViewCompat.getCurrentWebViewPackage(it)?.versionName }.getOrNull() }
        return PayloadCodec.encodeData(
            DeviceInfo(Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT.toString(), Build.DEVICE, Build.PRODUCT, webView ?: "")
        )
    }
}
