/*
 * Implements NorvoMexInterface by coordinating an InterrogationManager store, a HeaderFetcher and
 * a list of endpoint configs. Construction starts SdkState, builds the store and optionally starts
 * metrics; init and update then install configs through applyConfigs, which releases configLatch
 * so that matchesEndpoint and update can go ahead. Request-side methods (getHeaders, protect,
 * obtainInterceptor, the readiness checks) first wake a sleeping store through resumeIfSleeping,
 * then decide whether a request is protected by matching method, host and path against
 * localConfigs. Response-side methods pull the same response headers and pass them to
 * handleInterrogationResponse, which updates the token's expiry and time delta and then either
 * stores a new token or resets the token and requests it again.
 */
package org.h.core

import android.content.Context
import android.net.TrafficStats
import android.os.Handler
import androidx.lifecycle.ProcessLifecycleOwner
import io.norvomex.sdk.ClientCallback
import io.norvomex.sdk.HeadersCallback
import io.norvomex.sdk.NorvoMexInterface
import io.norvomex.sdk.NorvoMexReadinessListener
import io.norvomex.sdk.Priority
import io.norvomex.sdk.RequestHeaderReason
import io.norvomex.sdk.config.Config
import io.norvomex.sdk.config.Method
import io.norvomex.sdk.internal.ProcessObserver
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * ctx and priority are used only during construction; mainHandler is kept so that lifecycle
 * observer registration and removal can be posted to its thread.
 */
internal class NorvoMexImpl(
    ctx: Context,
    priority: Priority,
    private val mainHandler: Handler,
) : NorvoMexInterface {
    /**
     * Dispatcher for the one-off coroutine in init that starts network observation.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Holds the caller configs plus one derived config per protected route, and only applyConfigs
     * writes it. Readers must check isInitialized or wait on configLatch first, because reading an
     * unset lateinit throws.
     */
    lateinit var localConfigs: Array<Config>
    /**
     * Stays LOW until the constructor copies the caller's priority into it; obtainInterceptor
     * passes it to each ShieldInterceptor.
     */
    var priority: Priority = Priority.LOW
    /**
     * The first applyConfigs releases it; later countDown calls do nothing, and any await after
     * that returns at once.
     */
    private val configLatch = CountDownLatch(1)
    /**
     * Shared state for both the request and response paths: current domain data, SDK state,
     * caches, listeners and dispatchers.
     */
    internal val store: InterrogationManager


    /**
     * Added to the store's state listeners in init, and serves the callback-based getHeaders
     * overloads.
     */
    internal val headerFetcher: HeaderFetcher

    init {
        LogFacade.log(
            EventType.InitialisationBegin,
            message = "Initializing internal SDK"
        )

        SdkState.start(ctx)
        // Remote logging is set up only when its feature flag is on.
        if (FeatureFlags.RemoteLogFlag.enabled) {
            LogFacade.initialize(ctx)
        }
        // The constructor's priority goes both to the store and to this object's priority field.
        store = InterrogationManager(ctx, priority = priority)
        this.priority = priority
        headerFetcher = HeaderFetcher()
        addStateListener(headerFetcher)

        // Reuses the shared MetricsReporter if one exists, otherwise creates and publishes one,
        // then schedules its upload.
        if (FeatureFlags.PerformanceMetricsFlag.enabled) {
            (MetricsReporter.instance ?: MetricsReporter(Dispatchers.IO, TimestampHolder()).also { MetricsReporter.instance = it }).scheduleUpload()
        }

        if (FeatureFlags.PerformanceMetricsFlag.enabled) {
            // Registration is posted to mainHandler rather than run inline, because
            // ProcessLifecycleOwner observers are normally added on the main thread.
            postObserverRegistration()
        }
    }

    companion object {
        /**
         * One observer is shared by all instances, so each removal undoes the matching
         * registration.
         */
        private val processObserver = ProcessObserver()

        fun registerProcessObserver() {
            ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
        }

        fun unregisterProcessObserver() {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(processObserver)
        }

    }

    /**
     * Closes the metrics initialisation phase, starts network watching in the background, wraps
     * the optional readiness listener, installs the configs and starts the store with them.
     * applyConfigs reads configs[0], so at least one config is required.
     */
    override fun init(
        userAgent: String,
        listener: NorvoMexReadinessListener?,
        vararg listConfigs: Config
    ) {
        if (FeatureFlags.PerformanceMetricsFlag.enabled) {
            // Creates the shared reporter if construction did not, so that the !! below has an
            // instance.
            if (MetricsReporter.instance == null) {
                MetricsReporter.instance =
                    MetricsReporter(Dispatchers.IO, TimestampHolder())
            }
            MetricsReporter.stop(
                MetricsReporter.instance!!,
                InitPhase.INITIALISATION
            )
        }
        // Fire-and-forget: the CoroutineScope is not stored, so nothing in this class cancels this
        // job.
        CoroutineScope(dispatcher).launch {
            NetworkWatcher.observe(this@NorvoMexImpl)
        }
        LocalLogger.log(LoggerHandler.INFO, 22009L, listConfigs.contentDeepToString())
        if (listener != null) {
            addStateListener(ReadinessAdapter(listener))
        }
        // The spread into arrayOf copies the vararg before applyConfigs and the store share it.
        val configs = arrayOf(*listConfigs)
        applyConfigs(configs)
        store.initialise(userAgent, config = configs)
    }

    /**
     * Update the configurations for the SDK.
     * @param userAgent The user agent to use for the request.
     * @param listConfigs The new configurations for the SDK.
     */
    override fun update(userAgent: String, vararg listConfigs: Config) {
        LocalLogger.log(
            LoggerHandler.INFO,
            22015L,
            listConfigs.contentToString()
        )
        val configs = arrayOf(*listConfigs)

        // 1) wait for the initial configuration
        check(::localConfigs.isInitialized || configLatch.await(1000, StringSanitizer.timeUnit)) {
            // The lambda runs only when check fails, so if configs are still missing after waiting
            // 1000 units of StringSanitizer.timeUnit, InitialisationException is thrown instead of
            // IllegalStateException.
            throw InitialisationException()
        }

        // 2) apply updates
        applyConfigs(configs)
        // The state is set before initialise, so the store restarts from NETWORKCHECK with status
        // 0 under the new configs.
        store.setState(SdkStatus(SdkStateType.NETWORKCHECK, 0))
        store.initialise(userAgent, config = configs)
    }

    /**
     * Publishes configs[0] as the primary config to SdkState, the metrics reporter and EventSink,
     * then appends one internal-endpoint config per ProtectedRoutes route, each built from
     * configs[0]. For example, two caller configs and three routes give five localConfigs, with
     * the caller configs first. localConfigs is assigned before the latch is released, so waiters
     * never see it unset.
     */
    fun applyConfigs(configs: Array<Config>) {
        SdkState.config = configs[0]
        if (MetricsReporter.instance == null) {
            MetricsReporter.instance =
                MetricsReporter(Dispatchers.IO, TimestampHolder())
        }
        MetricsReporter.instance!!.config = configs[0]
        EventSink.config = configs[0]
        val temp = mutableListOf<Config>().apply {
            addAll(configs)
            for (route in ProtectedRoutes.routes) {
                add(
                    Config.createConfigForInternalEndpoints(
                        configs[0],
                        route
                    )
                )
            }
        }
        localConfigs = temp.toTypedArray()

        configLatch.countDown()
    }

    fun postObserverRegistration() {
        // Posted so the lifecycle registry is changed on the handler's thread, whatever thread the
        // caller is on.
        mainHandler.post(Companion::registerProcessObserver)
    }

    fun postObserverRemoval() {
        mainHandler.post(Companion::unregisterProcessObserver)
    }

    /**
     * Clears the in-memory domain cache, cancels the pending expiry and deletes the persisted file
     * from the store's context. deleteFile returns false for a missing file, and any exception is
     * logged and swallowed. The cast assumes longTermStorage is a DomainDataStore.
     */
    override fun deleteData() {
        LocalLogger.log(LoggerHandler.INFO, 22329L, "Delete data")
        (store.domainDataStore.longTermStorage as DomainDataStore).domainDataCache.clear()
        store.cancelExpiry()
        try {
            LocalLogger.log(LoggerHandler.INFO, 22204L, null)
            store.context.deleteFile("a.txt")
        } catch (e: Exception) {
            LocalLogger.log(LoggerHandler.INFO, 22330L, "Error deleting data")
        }
    }

    /**
     * Releases the store and, when performance metrics are enabled,
     * the process lifecycle observer.
     */
    override fun dispose() {
        LocalLogger.log(
            LoggerHandler.INFO,
            22016L,
            "Dispose internal SDK"
        )
        LocalLogger.log(LoggerHandler.INFO, 22328L, "Dispose store")


        store.networkRetrier.stop(store.context)
        store.releaseSession()

        // Remove the process lifecycle observer.
        if (FeatureFlags.PerformanceMetricsFlag.enabled) {
            postObserverRemoval()
        }
    }


    /**
     * Uses the request's encoded path for matching, and may block until configs are installed,
     * through matchesEndpoint.
     */
    override fun isValid(originalRequest: Request): Boolean {
        return matchesEndpoint(originalRequest.method, originalRequest.url.host, originalRequest.url.encodedPath)
    }

    /**
     * Only PAUSE, SLEEP and SLEEP_NETWORKDOWN lead to a wake-up; any other state returns without
     * locking. Waking sets RESUME, cancels the pending expiry, reloads domain data for the stored
     * user agent and local config, and passes it to handleDomainData.
     */
    fun resumeIfSleeping() {
        val currentState = store.currentState.state
        if (currentState == SdkStateType.PAUSE ||
            currentState == SdkStateType.SLEEP ||
            currentState == SdkStateType.SLEEP_NETWORKDOWN
        ) {
            LocalLogger.log(
                LoggerHandler.VERBOSE,
                22324L,
                "awake"
            )

            // Locks on store so that the state change, expiry cancel and reload do not interleave
            // with other code that synchronises on the same store.
            synchronized(store) {
                store.setState(SdkStatus(SdkStateType.RESUME, 0))
                store.cancelExpiry()

                val config = store.localConfig
                val domainData = store.domainDataStore.getDomainData(store.context, store.userAgent, config)
                store.handleDomainData(config, domainData)
            }
        }
    }

    /**
     * The domain name is only logged; readiness comes from the store's single token state.
     */
    override fun isReadyForDomain(domainname: String): Boolean {
        LocalLogger.log(LoggerHandler.INFO, 22004L, domainname)
        resumeIfSleeping()
        return store.isTokenReady()
    }

    override fun isReadyForAllDomains(): Boolean {
        LocalLogger.log(LoggerHandler.INFO, 22005L, null)
        resumeIfSleeping()
        return store.isTokenReady()
    }

    /**
     * Unlike the method and url overload, this one fetches headers without checking whether the
     * endpoint is protected.
     */
    override fun getHeaders(headersCallback: HeadersCallback) {
        resumeIfSleeping()
        LocalLogger.log(LoggerHandler.VERBOSE, 27002L, "")
        headerFetcher.fetchHeaders(store, headersCallback)
    }

    override fun getHeaders(
        method: String,
        url: String,
        headersCallback: HeadersCallback
    ) {
        resumeIfSleeping()

        // null means the inputs could not be parsed, false means they parsed but the endpoint is
        // unprotected, and true means it is protected.
        val valid: Boolean? = try {
            Method.valueOf(method) // will throw if unknown
            // Only the protocol and string form are checked here; a URL with no host gives an
            // empty host that simply fails to match.
            val uri = URL(url)
            val host = uri.host
            val path = uri.path
            matchesEndpoint(method, host, path)
        } catch (e: MalformedURLException) {
            LocalLogger.log(LoggerHandler.ERROR, 22017L, e.message)
            null
        } catch (e: IllegalArgumentException) {
            // covers invalid enum for 'method'
            LocalLogger.log(LoggerHandler.ERROR, 22017L, e.message)
            null
        }

        when {
            // For example, method "get" fails the case-sensitive Method.valueOf and leads here,
            // even though matchesEndpoint itself ignores case.
            valid == null -> {
                // Invalid/missing inputs
                headersCallback.onFailure(
                    RequestHeaderReason(3)
                )
            }

            valid == false -> {
                // Valid inputs, but this endpoint is not configured for protection
                headersCallback.onSuccess(emptyMap())
            }

            else -> {
                LocalLogger.log(LoggerHandler.VERBOSE, 27002L, "")
                headerFetcher.fetchHeaders(store, headersCallback)
            }
        }
    }

    /**
     * Fetch all SDK headers for the current domain data.
     * @param domainname The domain the headers are requested for; only logged.
     * @return A map of headers to add to the request.
     */
    override fun getHeaders(domainname: String): Map<String, String> {
        LocalLogger.log(LoggerHandler.INFO, 22002L, domainname)
        resumeIfSleeping()
        // Passes currentDomainData as it is, without the tokenReady check that protect makes.
        return ConfigHolder.buildHeaders(
            null,
            domainData = store.currentDomainData
        )
    }

    /**
     * Merge the SDK headers with existing headers for use outside of OkHttp.
     * @param domainname The domain to fetch the headers for.
     * @param userHeader Headers to add to the request; a copy is returned with the SDK headers added.
     * @return A map of headers to add to the request.
     */
    override fun mergeHeaders(
        domainname: String,
        userHeader: Map<String, String>?
    ): Map<String, String> {
        LocalLogger.log(LoggerHandler.INFO, 22003L, domainname)
        // SDK headers are put last, so they win on a key clash: user {a=1} plus SDK {a=2} gives
        // {a=2}. A null userHeader starts from an empty map.
        return HashMap(userHeader.orEmpty()).apply { putAll(getHeaders(domainname)) }
    }

    /**
     * Inbound protection for requests.
     * @param urlConnection The URLConnection to protect.
     */
    override fun protect(urlConnection: HttpURLConnection, callback: ClientCallback) {
        // A missing domain data or a token that is not ready ends through callback.onError,
        // without touching the connection or calling onComplete.
        resumeIfSleeping()
        val domain = urlConnection.url.host
        val domainData = store.currentDomainData
        if (null == domainData) {
            LogFacade.log(EventType.ProtectFailure, "Token not available")
            callback.onError("Token not available")
            return
        }
        if (!domainData.tokenReady) {
            LogFacade.log(EventType.ProtectFailure, "Token not ready")
            callback.onError("Token not ready")
            return
        }

        // Headers are added only for configured endpoints; an unmatched URL is logged, and the
        // connection still completes unchanged.
        if (matchesEndpoint(
                urlConnection.requestMethod,
                urlConnection.url.host,
                urlConnection.url.path
            )
        ) {
            LogFacade.log(EventType.ProtectSuccess, domain)
            // Set before the built headers, so a built header with the same key replaces this
            // value.
            urlConnection.setRequestProperty("x-kpsdk-v", "a-1.19.0")
            for ((key, value) in ConfigHolder.buildHeaders(null, domainData)) {
                urlConnection.setRequestProperty(key, value)
            }
        } else {
            LogFacade.log(
                EventType.ProtectFailure,
                "url ${urlConnection.url} not valid"
            )
        }
        // The thread stats tag is set on both branches, from the current thread id truncated to
        // Int.
        TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())
        callback.onComplete(urlConnection)
    }


    /**
     * Inbound processing of responses
     */
    override fun parseResponse(response: Response) {
        LogFacade.log(
            EventType.ProtectOkhttpParseResponse,
            null
        )
        LocalLogger.log(LoggerHandler.INFO, 22010L, response.request.url.host)

        // Hash headers are forwarded before token handling; absent headers arrive as null.
        store.sendHashHeaders(
            response.header("x-kpsdk-h", null),
            response.header("x-kpsdk-fc", null)
        )
        val c = response.header("x-kpsdk-c", null)
        val ct = response.header("x-kpsdk-ct", null)
        val r = response.header("x-kpsdk-r", null)
        handleInterrogationResponse(ct, r, c, response.code)
    }


    /**
     * Shared by all three response paths. It first sets the cached expiry from r and ct, then, if
     * c carries a payload flagged "1", records the server time and recomputes the clock delta.
     * Last it either resets the token and requests it again (retrigger), or stores ct as the new
     * client token.
     */
    internal fun handleInterrogationResponse(
        ct: String?,
        r: String?,
        c: String?,
        statusCode: Int
    ) {
        val domainData = store.currentDomainData
        val tokenData = domainData?.clientToken

        // Update in-memory r-header
        tokenData?.expiryCache = ConfigHolder.parseExpiry(r, ct)

        // ----------
        // Parse c-param: "1-<payload>" => payload decodes to "...:<millis>"
        // ----------
        val deltaMillis: Long? = if (c.isNullOrEmpty() || ct.isNullOrEmpty()) {
            // c is decoded only when ct is also present, because decodeData needs ct.
            null
        } else {
            // Splits on every dash and uses only the first two pieces: "1-abc" gives flag "1" and
            // "abc", while "2-abc" or "1abc" gives null.
            val pair = if (c.contains("-")) c.split("-") else null
            if (pair == null) null else {
                val flag = pair[0]
                val obfuscated = pair[1]
                if (flag != "1") null else {
                    val decoded = PayloadCodec.decodeData(obfuscated, ct)
                    val parts = decoded?.let {
                        if (it.contains(":")) decoded.split(":") else null
                    }
                    // The last colon-separated field must parse as a Long: a decoded "x:y:1700"
                    // gives 1700, and a tail that is not a number, or no colon at all, gives null
                    // and skips the time update.
                    parts?.last()?.toLongOrNull()
                }
            }
        }

        // createdAt is set to local time just before computeDelta runs with the new server value.
        if (deltaMillis != null) {
            store.currentDomainData?.clientToken?.let { t ->
                t.createdAt = System.currentTimeMillis()
                t.serverTimeInMillis = deltaMillis
                t.computeDelta()
            }
        }

        // Re-trigger on a 429 without a previous message, or on a zero cached expiry
        val retrigger = (ConfigHolder.lastMessage == null && statusCode == 429) ||
                (ConfigHolder.lastMessage != null &&
                        store.currentDomainData?.clientToken?.expiryCache == 0L)

        // No lastMessage with status 429 retriggers; with a lastMessage, only an expiryCache of
        // exactly 0 retriggers. A 200 with no lastMessage never does.
        if (retrigger) {
            LocalLogger.log(LoggerHandler.INFO, 22013L, "")
        }

        if (retrigger) {
            // ----------
            // Zero delta or rate limited: request a new token.
            // ----------

            // Only re-trigger when domain data exists, the expiry scheduler is enabled and the token is ready.
            val current = store.currentDomainData
            if (current != null && store.expiryScheduler.scheduled && current.tokenReady) {
                LogFacade.log(EventType.InterrogationRetriggered, null)
                // Reset cached expiry and state
                store.updateDomainData(
                    current,
                    store.domainCache.retryExpiry,
                    DomainUtils.DEFAULT_UNIT
                )
                // Clearing tokenReady means the check below starts a new request when
                // currentDomainData is this same object.
                current.tokenReady = false

                // If not lazy mode, kick off network task again
                if (store.priority != Priority.LAZY) {
                    val next = store.currentDomainData
                    when {
                        next == null -> {
                            // no-op
                        }

                        !next.tokenReady -> {
                            // The request runs on the store's IO dispatcher in a scope nobody
                            // keeps; this method returns without waiting for it.
                            CoroutineScope(store.ioDispatcher).launch {
                                store.requestUrl(DomainUtils.buildDomainUrl(next.domain, store.localConfig))
                            }
                        }

                        else -> {
                            LocalLogger.log(
                                LoggerHandler.VERBOSE,
                                22314L,
                                next.domain
                            )
                        }
                    }
                } else {
                    // In LAZY priority no request is made; persisted data is wiped as in
                    // deleteData, and the state returns to INIT.
                    LocalLogger.log(LoggerHandler.INFO, 22329L, "Delete data")
                    (store.domainDataStore.longTermStorage as DomainDataStore).domainDataCache.clear()
                    store.cancelExpiry()
                    try {
                        LocalLogger.log(LoggerHandler.INFO, 22204L, null)
                        store.context.deleteFile("a.txt")
                    } catch (e: Exception) {
                        LocalLogger.log(
                            LoggerHandler.INFO,
                            22330L, "Error deleting data"
                        )
                    }

                    store.setState(SdkStatus(SdkStateType.INIT, 0))
                }
            }
        } else if ((ConfigHolder.lastMessage != null || statusCode != 429) && !ct.isNullOrEmpty()) {
            // ----------
            // ct present: store the new token
            // ----------
            LocalLogger.log(LoggerHandler.INFO, 22014L, "")

            // A new ct is stored only into an existing client token; without one it is logged and
            // dropped.
            if (store.currentDomainData?.clientToken == null) {
                LocalLogger.log(
                    LoggerHandler.INFO,
                    22311L,
                    "token empty"
                )
            } else {
                LocalLogger.log(LoggerHandler.VERBOSE, 22308L, ct)
                store.currentDomainData?.let {
                    it.clientToken?.ctoken = ct
                    // Expiry is refreshed before updateDomainData so getExpiryMillis reads the new
                    // value; the domain data is persisted afterwards.
                    it.refreshExpiry()
                    store.updateDomainData(
                        it,
                        DomainUtils.getExpiryMillis(it),
                        DomainUtils.DEFAULT_UNIT
                    )
                }
                store.domainDataStore.cacheDomainData(store.context)
            }
        }
    }

    override fun parseResponse(urlConnection: HttpURLConnection) {
        val domain = urlConnection.url.host
        LocalLogger.log(
            LoggerHandler.INFO,
            22006L, domain
        )

        // An IOException while reading the status becomes code 0, which is never 429, so it cannot
        // cause the rate-limit retrigger.
        val code: Int = try {
            urlConnection.responseCode
        } catch (e: IOException) {
            LocalLogger.log(
                LoggerHandler.ERROR, 22012L,
                "$domain msg - ${e.message}"
            )
            0
        }

        // A missing header gives a null list and so a null value.
        val pow = urlConnection.headerFields["x-kpsdk-h"]?.get(0)
        val fc = urlConnection.headerFields["x-kpsdk-fc"]?.get(0)
        store.sendHashHeaders(pow, fc)
        val c = urlConnection.headerFields["x-kpsdk-c"]?.getOrNull(0)
        val ct = urlConnection.headerFields["x-kpsdk-ct"]?.getOrNull(0)
        val r = urlConnection.headerFields["x-kpsdk-r"]?.getOrNull(0)
        handleInterrogationResponse(ct, r, c, code)
    }

    /**
     * Lookups use the exact keys given, so a map that does not ignore case will miss "X-Kpsdk-Ct".
     * Unlike the parseResponse paths, token handling runs before the hash headers are forwarded.
     */
    override fun checkResponse(code: Int, headers: Map<String, String>) {
        val ct = headers["x-kpsdk-ct"]
        val r = headers["x-kpsdk-r"]
        val c = headers["x-kpsdk-c"]
        handleInterrogationResponse(ct, r, c, code)
        store.sendHashHeaders(
            headers["x-kpsdk-h"],
            headers["x-kpsdk-fc"]
        )
    }

    /**
     * Obtain an interceptor for OkHttp.
     */
    override fun obtainInterceptor(timeout: Int?): Interceptor {
        LocalLogger.log(LoggerHandler.INFO, 22007L, null)
        resumeIfSleeping()
        // A null timeout falls back to 10000.
        return if (timeout == null) {
            ShieldInterceptor(
                this, priority, 10000, store.context
            )
        } else {
            ShieldInterceptor(
                this, priority, timeout, store.context
            )
        }
    }

    fun addStateListener(stateListener: SdkStateListener) {
        // Listeners are added straight into the store's collection; this method does not check for
        // duplicates.
        store.stateListeners.listeners.add(stateListener)
    }

    /**
     * If configs are not installed yet, waits on configLatch and throws InitialisationException if
     * they still are not. A config applies when its domain equals the host ignoring case and its
     * type is ANY or names the method ignoring case. The first endpoint that isMatch accepts
     * returns true. For example, "POST" on host H matches a config for h with type ANY whose
     * endpoint accepts the path, while configs for other hosts are skipped.
     */
    internal fun matchesEndpoint(
        method: String,
        domain: String,
        path: String
    ): Boolean {
        check(::localConfigs.isInitialized || configLatch.await(1000, StringSanitizer.timeUnit)) {
            throw InitialisationException()
        }
        for (config in localConfigs) {
            if (!config.domain.equals(domain, ignoreCase = true)) continue
            if (config.type != Method.ANY && !config.type.name.equals(method, ignoreCase = true)) continue

            for (endpoint in config.endpoints) {
                val matches = config.isMatch(path, endpoint)

                if (matches) {
                    return true
                }
            }
        }
        return false
    }

}
