package io.norvomex.sdk

import io.norvomex.sdk.config.Config
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/*
 * Bridge facade to the NorvoMex SDK
 */
interface NorvoMexInterface {
    /*
     * Dispose SDK objects
     */
    fun dispose()

    /*
     * Initialize the SDK with userAgent and configs
     */
    fun init(userAgent : String, norvoMexReadinessListener: NorvoMexReadinessListener? = null, vararg listConfigs: Config)
    /**
     * Takes the same userAgent and configs as init, but no readiness listener.
     */
    fun update(userAgent: String, vararg listConfigs: Config)
    /*
     * Delete persistent data
     */
    fun deleteData()
    /*
     * Build an okHttp interceptor bound to this instance of the API
     * @param timeMs time in milliseconds passed to the interceptor
     * @return interceptor(Interceptor) interceptor instance
     */
    fun obtainInterceptor(timeMs: Int?): Interceptor?
    /*
     * Get headers to be added to the request for this REST client configuration.
     * @param headersCallback callback to receive the HTTP headers
     * @return void Headers received through the callback
     */
    fun getHeaders(headersCallback: HeadersCallback)
    /**
     * Variant that also receives the request method and URL.
     */
    fun getHeaders(method: String, url: String, headersCallback: HeadersCallback)
    /*
     * Get default headers to be added to the request for this REST client configuration.
     * @param domainname the domain name linked to this client
     * @return headers map of headers to be added to the request for this REST client configuration.
     * @deprecated This method will be removed in future
     */
    @Deprecated("This method will be removed in future")
    fun getHeaders(domainname: String): Map<String, String>
    /**
     * Merge the supplied user (application) default headers with the SDK headers
     *
     * @param domainname  the domain name linked to this client
     * @param userHeader supplied user (application) default headers
     * @return merged map of user supplied headers and SDK default headers
     */
    fun mergeHeaders(domainname: String, userHeader: Map<String, String>?): Map<String, String>

    /**
     * Works on an HttpURLConnection and reports through ClientCallback instead of returning a
     * value.
     */
    fun protect(urlConnection: HttpURLConnection, callback: ClientCallback)
    /**
     * Takes a response from HttpURLConnection; the overload below takes one from OkHttp.
     */
    fun parseResponse(urlConnection: HttpURLConnection)
    fun parseResponse(response: Response)
    /**
     * Checks whether the SDK is ready to process requests for the given domain.
     *
     * @param domainname the domain name to check.
     * @return boolean The readiness state of the SDK instance bound to this facade.
     */
    fun isReadyForDomain(domainname: String) : Boolean
    /**
     * Check for SDK verification state for all protected domains
     *
     * @return <code>true</code> if all protected domains is verified, <code>false</code>- otherwise
     */
    fun isReadyForAllDomains() : Boolean
    /*
     * Check a server response
     * @param status the HTTP status code of the response
     * @param headers the headers of the response
     */
    fun checkResponse(status: Int, headers: Map<String,String>)
    /**
     * Checks an OkHttp Request and answers with a plain Boolean.
     */
    fun isValid(originalRequest: Request): Boolean
}
