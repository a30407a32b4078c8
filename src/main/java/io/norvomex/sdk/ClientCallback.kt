/*
 * Receives either the finished HttpURLConnection or a text error message.
 */
package io.norvomex.sdk

import java.net.HttpURLConnection

interface ClientCallback {
    fun onComplete(httpURLConnection: HttpURLConnection)
    fun onError(errorMessage: String)
}
