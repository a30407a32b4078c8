/*
 * Sends asynchronous OkHttp requests on one shared client and routes each result through
 * ResponseCallback, which closes the response once its handler returns. TokenResponseHandler
 * passes two reply headers on to the SDK store.
 */
package org.h.core

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** Asynchronous calls to the SDK's own endpoints. */
internal object HttpClient {
    /**
     * Built on first use and then shared by every call, so all requests use one connection pool.
     */
    private val client by lazy { OkHttpClient() }

    fun post(url: String, body: String, headers: Map<String, String>?, callback: ResponseCallback) {
        val request = Request.Builder().url(url).post(body.toRequestBody())
        // header replaces any earlier value of the same name; a null map adds no headers.
        headers?.forEach { (k, v) -> request.header(k, v) }
        client.newCall(request.build()).enqueue(callback)
    }

    fun send(url: String, responseHandler: (Response) -> Unit) {
        // A plain GET whose network failures are handed to NoOpAction.
        client.newCall(Request.Builder().url(url).build())
            .enqueue(ResponseCallback(NoOpAction, responseHandler))
    }
}

internal class ResponseCallback(
    private val onFailure: () -> Unit,
    private val onResponse: (Response) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) = onFailure()

    /**
     * use closes the response even when the handler throws.
     */
    override fun onResponse(call: Call, response: Response) = response.use(onResponse)
}

/** Takes in the flags and config that the /mfc reply carries. */
internal class TokenResponseHandler : (Response) -> Unit {
    override fun invoke(response: Response) {
        // Either header is null when the reply lacks it; nothing is called while no SDK instance
        // or store exists.
        io.norvomex.sdk.NorvoMex.sdkNorvoMex?.store?.sendHashHeaders(response.header("x-kpsdk-h"), response.header("x-kpsdk-fc"))
    }
}
