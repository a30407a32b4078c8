/*
 * Adds headers from the NorvoMex SDK to outgoing OkHttp requests when a cached readiness flag and
 * a stored preference allow it, and otherwise sends requests unchanged. On the SDK path, a
 * separate HttpURLConnection to the same URL and method goes to NorvoMex.protect, whose completion
 * callback passes that connection's status and headers to NorvoMex.checkResponse.
 * NorvoMex.getHeaders then reports back through callbacks that call chain.proceed and complete one
 * deferred, which runBlocking waits on so the OkHttp thread gets a Response synchronously.
 */
package com.zallelor.android.data.network

import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.utils.CacheManager
import io.norvomex.sdk.ClientCallback
import io.norvomex.sdk.HeadersCallback
import io.norvomex.sdk.NorvoMex
import io.norvomex.sdk.RequestHeaderReason
import java.net.HttpURLConnection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class CustomNorvoMexInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheManager = CacheManager.instance()
        // The flag is read from the cache on every request, so a change takes effect on the next
        // call.
        val isEnabled = cacheManager?.get("mobile_shield_ready")
        // The SDK path runs when the flag is true and the preference is on; a null or false flag,
        // or a true flag with the preference off, falls to the plain proceed below.
        if (!(isEnabled == null || isEnabled == false || (!PreferenceHelper.isNorvoMexEnabled() && isEnabled == true))
        ) {
            /** Getting default headers and their values */
            return runBlocking {
                val done = CompletableDeferred<Response>()
                // A separate connection to the same URL and method is handed to NorvoMex,
                // apart from the OkHttp request.
                val connection = request.url.toUrl().openConnection() as HttpURLConnection
                connection.requestMethod = request.method
                NorvoMex.protect(
                    connection,
                    object : ClientCallback {
                        override fun onComplete(connection: HttpURLConnection) {
                            val headers = mutableMapOf<String, String>()
                            // Entries with a null key, such as the status line, are dropped, and
                            // repeated values are joined by newlines, so values a and b become
                            // "a\nb".
                            connection.getHeaderFields().forEach { (key: String?, values: List<String?>?) ->
                                if (key != null) {
                                    headers.put(
                                        key,
                                        values?.joinToString("\n") ?: "")
                                }
                            }
                            NorvoMex.checkResponse(connection.responseCode, headers)
                        }

                        override fun onError(message: String) {
                        }
                    })
                NorvoMex.getHeaders(object : HeadersCallback {
                    override fun onSuccess(headers: Map<String, String>) {
                        val modifiedHeaders = request.headers.newBuilder ()
                        for ((key, value) in headers) {
                            // add appends rather than replaces, so an SDK header whose name
                            // already exists goes out alongside the request's own value.
                            modifiedHeaders.add(key, value)
                        }
                        val modifiedHeadersFinal = modifiedHeaders.build()
                        val modifiedRequest = request.newBuilder().headers(modifiedHeadersFinal).build()
                        val response = chain.proceed(modifiedRequest)
                        done.complete(response) // result available now
                    }

                    override fun onFailure(reason: RequestHeaderReason) {
                        // No SDK headers to add: the request goes out as it is.
                        done.complete(chain.proceed(request))
                    }
                })
                // The interceptor thread blocks here until onSuccess or onFailure completes the deferred.
                done.await() // suspend until the response is available
            }
        } else {
            return chain.proceed(request)
        }
    }
}
