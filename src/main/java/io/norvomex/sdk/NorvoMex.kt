package io.norvomex.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

import io.norvomex.sdk.config.Config
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler

import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.h.core.AsyncInitializer
import org.h.core.EventType
import org.h.core.InitialisationException
import org.h.core.InterrogationManager
import org.h.core.LogFacade
import org.h.core.NorvoMexImpl
import org.h.core.StringSanitizer

/**
 * Main entry point to the NorvoMex SDK
 * To obtain an instance, call [init], supplying your userAgentId as well as an arguments [Config] instances
 */
object NorvoMex {

    internal var sdkNorvoMex: NorvoMexImpl? = null
    /**
     * Each read goes through getInternalNorvoMex, so it can block or throw
     * InitialisationException like the other entry points.
     */
    internal val norvoMex: NorvoMexImpl
        get() = getInternalNorvoMex()

    internal val store: InterrogationManager get() = getInternalNorvoMex().store
    /**
     * Released by initShield once sdkNorvoMex is set; getInternalShieldWhenNull waits on it
     * when no shield exists yet.
     */
    private var awaitInternalShield = CountDownLatch(1)

    /**
     * Dispose of any resources held by the NorvoMex SDK.
     */
    @JvmStatic
    fun dispose() {
        sdkNorvoMex?.dispose()
        sdkNorvoMex = null
        // A spent latch would never block again, so a fresh one makes later callers wait for the
        // next initShield.
        awaitInternalShield = CountDownLatch(1)
    }

    /**
     * Returns the [NorvoMex] instance, initialising the shield first if none exists yet
     * @param ctx An Android application context
     * @param priority One of either [Priority.MAX] [Priority.HIGH] or [Priority.LOW]
     */
    @Deprecated("No longer required to access functions in NorvoMex.", ReplaceWith("NorvoMex"))
    @JvmStatic
    @JvmOverloads
    fun getInstance(ctx: Context, priority: Priority = Priority.LOW): NorvoMex {
        if (sdkNorvoMex == null) {
            initShield(ctx, priority)
        }
        // Returns this object rather than a separate instance; an existing shield is left
        // untouched and the priority argument is then ignored.
        return this
    }

    @Deprecated(
        "Use updated getHeaders function: getHeaders(headersCallback)",
        ReplaceWith("NorvoMex.getHeaders(headersCallback)", "io.norvomex.sdk.NorvoMex.getHeaders")
    )
    fun getHeaders(domainname: String): Map<String, String> {
        LogFacade.log(EventType.MSGetHeaders, "(Deprecated) domain: $domainname")
        // Synchronous variant, unlike the callback overloads below.
        return getInternalNorvoMex().getHeaders(domainname)
    }

    /**
     * To fetch headers and send asynchronously.
     *
     * @param headersCallback HeadersCallback to receive the headers.
     */
    @JvmStatic
    fun getHeaders(headersCallback: HeadersCallback) {
        LogFacade.log(EventType.MSGetHeaders, null)
        val internalNorvoMex = getInternalNorvoMex()
        // Wakes the shield before its store is read for the request.
        internalNorvoMex.resumeIfSleeping()
        LocalLogger.log(LoggerHandler.VERBOSE, 27002L, "")
        internalNorvoMex.headerFetcher.fetchHeaders(internalNorvoMex.store, headersCallback)
    }

    /**
     * To fetch headers for a request and send them asynchronously.
     *
     * @param method The HTTP method of the request
     * @param url The URL of the request
     * @param headersCallback HeadersCallback to receive the headers.
     */
    @JvmStatic
    @JvmOverloads
    fun getHeaders(method: String = "GET", url: String, headersCallback: HeadersCallback) {
        // Through @JvmOverloads, Java also gets getHeaders(url, headersCallback) with method fixed
        // to "GET".
        LogFacade.log(EventType.MSGetHeaders, "method: $method, url: $url")
        getInternalNorvoMex().getHeaders(method, url, headersCallback)
    }

    private fun getInternalShieldWhenNull(): NorvoMexImpl {
        // Fails at once, without waiting, when AsyncInitializer has not been initialised.
        if (!AsyncInitializer.initialised) {
            LogFacade.log(EventType.InitialisationException, null)
            throw InitialisationException()
        }
        // await returns false on timeout instead of throwing; the null check below turns that case
        // into InitialisationException.
        awaitInternalShield.await(1000, StringSanitizer.timeUnit)
        return sdkNorvoMex ?: run {
            LogFacade.log(EventType.InitialisationException, null)
            throw InitialisationException()
        }
    }

    /**
     * To obtain a 'ready' status for a specific domain name
     * @param domainname
     * @return whether the shield considers itself ready for the supplied domain name
     */
    fun isReadyForDomain(domainname: String): Boolean {
        LogFacade.log(EventType.MSIsReady, "domain: $domainname")
        return getInternalNorvoMex().isReadyForDomain(domainname)
    }

    /**
     * This returns a flag to determine whether the NorvoMex component considers itself ready for ALL domains as configured
     *
     * @return Whether the SDK is ready or not, for all non-bypassed domains.
     */
    fun isReadyForAllDomains(): Boolean {
        LogFacade.log(EventType.MSIsReadyAll, null)
        return getInternalNorvoMex().isReadyForAllDomains()
    }

    /**
     * To merge headers provided by the SDK with those provided by the client
     * @param domainname
     * @param userHeader
     * @return Merged headers combined with those provided by the SDK
     */
    fun mergeHeaders(domainname: String, userHeader: Map<String, String>): Map<String, String> {
        LogFacade.log(EventType.MSMergeHeaders, "domain: $domainname")
        return getInternalNorvoMex().mergeHeaders(domainname, userHeader)
    }

    private fun getInternalNorvoMex(): NorvoMexImpl {
        // No waiting when a shield already exists; only the null case can block or throw.
        return sdkNorvoMex ?: getInternalShieldWhenNull()
    }

    /**
     * This returns an [Interceptor] implementation that can be added to your network clients.
     *
     * @param timeMs
     * @return An [Interceptor] implementation you can supply to your client @see Interceptor
     */
    @JvmStatic
    fun obtainInterceptor(timeMs: Int): Interceptor {
        LogFacade.log(EventType.MSObtainInterceptor, "timeout: $timeMs")
        return getInternalNorvoMex().obtainInterceptor(timeMs)
    }

    /**
     * This returns an [Interceptor] implementation that can be added to your network clients.
     *
     * @return An [Interceptor] implementation you can supply to your client @see Interceptor
     */
    @JvmStatic
    fun obtainInterceptor(): Interceptor {
        LogFacade.log(EventType.MSObtainInterceptor, null)
        return getInternalNorvoMex().obtainInterceptor(null)
    }

    /**
     * This handles any URLResponses/HTTPUrlResponses that your application may receive, to ensure they are
     * protected by the NorvoMex SDK, and the protection is reinforced.
     *
     * @param urlConnection A [HttpURLConnection] instance
     */
    fun parseResponse(urlConnection: HttpURLConnection) {
        LogFacade.log(EventType.MSParseResponse, null)
        getInternalNorvoMex().parseResponse(urlConnection)
    }

    /**
     * Empty body: the response is ignored.
     */
    @Deprecated("Do not use - this method is intended for internal use.")
    fun parseResponse(response: Response) {
    }

    /**
     * This handles any [HttpURLConnection] that your application may be
     * sending out, to ensure they are protected by the NorvoMex SDK, and the protection is reinforced
     *
     * @param urlConnection
     * @param callback This will be called on completion of response protection.
     */
    fun protect(urlConnection: HttpURLConnection, callback: ClientCallback) {
        LogFacade.log(EventType.MSProtect, null)
        getInternalNorvoMex().protect(urlConnection, callback)
    }

    internal fun initShield(ctx: Context, priority: Priority) {
        val previousLatch = awaitInternalShield
        // Drops any previous shield and resets the latch before the new one is built.
        dispose()
        sdkNorvoMex = NorvoMexImpl(ctx, priority, Handler(Looper.getMainLooper()))
        // Counted down only after assignment, so released waiters always find sdkNorvoMex set.
        awaitInternalShield.countDown()
        previousLatch.countDown()
    }

    /**
     * This handles any URLResponses/HTTPUrlResponses that your application may receive, to ensure they are
     * protected by the NorvoMex SDK, and the protection is reinforced.
     *
     * @param statusCode The [HttpURLConnection.getResponseCode], e.g. 200, 404 etc
     * @param headers The raw response headers parsed from the [HttpURLConnection.headerFields]
     */
    @JvmStatic
    fun checkResponse(statusCode: Int, headers: Map<String, String>) {
        LogFacade.log(EventType.MSCheckResponse, null)
        getInternalNorvoMex().checkResponse(statusCode, headers)
    }

    /**
     * @param originalRequest
     * @return always false.
     */
    @Deprecated("Do not use - this method is intended for internal use.")
    @JvmStatic
    fun isValid(originalRequest: Request): Boolean {
        // Returns false whatever the request.
        return false
    }

    /**
     * This optional function can be called to update the SDK with new configuration parameters at any point
     * during your application's lifecycle
     * @param userAgent
     */
    @JvmStatic
    fun update(userAgent: String, vararg listConfigs: Config) {
        LogFacade.log(EventType.MSUpdate, null)
        getInternalNorvoMex().update(userAgent, *listConfigs)
    }

    @Deprecated(
        "Use updated init function: init(context, userAgent, norvoMexReadinessListener, priority, listConfigs)",
        ReplaceWith(
            "NorvoMex.init(context, userAgent, norvoMexReadinessListener, priority, listConfigs)",
            "io.norvomex.sdk.NorvoMex.init"
        )
    )
    @JvmStatic
    fun init(userAgent: String, norvoMexReadinessListener: NorvoMexReadinessListener?, vararg listConfigs: Config) {
        LogFacade.log(EventType.MSInit, "(Deprecated) Initializing; ${if (norvoMexReadinessListener != null) "and listener attached" else ""}")
        AsyncInitializer.runInit {
            // Does not create a shield; it relies on one set by initShield, otherwise waiting on
            // the latch and then throwing InitialisationException inside the runInit block.
            getInternalNorvoMex().init(userAgent, norvoMexReadinessListener, *listConfigs)
        }
    }

    @Deprecated(
        "Use updated init function: init(context, userAgent, priority, listConfigs)",
        ReplaceWith("NorvoMex.init(context, userAgent, priority, listConfigs)", "io.norvomex.sdk.NorvoMex.init")
    )
    @JvmStatic
    fun init(userAgent: String, vararg listConfigs: Config) {
        LogFacade.log(EventType.MSInit, "(Deprecated) Initializing")
        // Same as the listener overload with no listener attached.
        init(userAgent, null, *listConfigs)
    }

    /**
     * Initialises the SDK with the given priority and no readiness listener
     * @param context
     * @param userAgent
     * @param priority One of either [Priority.MAX] [Priority.HIGH] or [Priority.LOW]
     * @param listConfigs
     */
    @JvmStatic
    @JvmOverloads
    fun init(context: Context, userAgent: String, priority: Priority = Priority.LOW, vararg listConfigs: Config) {
        LogFacade.log(EventType.MSInit, "Initializing; Priority ${priority}")
        // Delegates with a null readiness listener.
        init(context, userAgent, null, priority, *listConfigs)
    }

    /**
     * This is the entry point to the NorvoMex SDK.  You must call this function from anywhere in your application
     * before using any other functionality in the SDK, typically in your application [android.app.Activity] onCreate
     * @param context Activity's [Context]
     * @param userAgent This is an identifier specific to your application, typically it will be the unique bundle
     * id or package name
     * @param norvoMexReadinessListener (Optional) ReadinessListener implementation that can be used to receive confirmation of SKD readiness
     * @param priority One of either [Priority.MAX] [Priority.HIGH] or [Priority.LOW]
     * @param listConfigs A List of [Config] instance
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        context: Context,
        userAgent: String,
        norvoMexReadinessListener: NorvoMexReadinessListener?,
        priority: Priority = Priority.LOW,
        vararg listConfigs: Config
    ) {
        LogFacade.log(
            EventType.MSInit,
            "Initializing; Priority ${priority} ${if (norvoMexReadinessListener != null) "and listener attached" else ""}"
        )
        AsyncInitializer.runInit {
            // Must precede the init below, which needs sdkNorvoMex to exist.
            initShield(context, priority)
            // Resolves to the String-first overload above, which submits a further runInit block.
            init(userAgent, norvoMexReadinessListener, *listConfigs)
        }
    }

    /**
     * A basic logging hook for emitting diagnostic information from the NorvoMex SDK
     * @param loggerHandler A [io.norvomex.sdk.logger.LoggerHandler] instance to handle the logged entries
     * @param logType The log type to handle
     */
    @JvmStatic
    fun logger(loggerHandler: LoggerHandler, logType: Int) {
        LocalLogger.init(loggerHandler, logType)
        // Any value other than the three known levels is reported as ERROR
        val leveltext = when (logType) {
            LoggerHandler.WARNING -> "WARNING"
            LoggerHandler.INFO -> "INFO"
            LoggerHandler.VERBOSE -> "VERBOSE"
            else -> "ERROR"
        }
        LogFacade.log(EventType.MSLogger, leveltext)
    }
}
