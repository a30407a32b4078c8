/*
 * Drives how the SDK obtains and refreshes its domain data and token. initialise stores the user
 * agent and configs, then either waits (LAZY priority) or looks up stored domain data. With a
 * token it schedules the expiry timer for the token's remaining lifetime; without one it moves to
 * NETWORKCHECK and starts the network monitor. currentDomainData holds the data the pending timer
 * was scheduled for and is cleared on cancel. One FingerprintLoader session is created lazily and
 * reused for URL loads until releaseSession, while setState passes state changes to listeners and
 * MetricsReporter records how long initialisation and interrogation take.
 */
package org.h.core

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import io.norvomex.sdk.Priority
import io.norvomex.sdk.config.Config
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InterrogationManager(context: Context, priority: Priority) : DataStore {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    var context: Context

    /**
     * Taken from wrapper.acquire() at construction; its expiry is the retry delay when
     * handleDomainData has no token and a timer is already pending.
     */
    internal var domainCache: ThrottleSnapshot

    internal var userAgent: String? = null

    /**
     * Set by scheduleExpiry and cleared by cancelExpiry; null tells handleDomainData that no timer
     * is pending, so a retry starts with zero delay.
     */
    @JvmField internal var currentDomainData: DomainData? = null

    /**
     * Becomes true after the first context resolution in getOrCreateSession, even when creating
     * the window context failed, so resolution is not retried.
     */
    private var contextReady: Boolean = false
    internal val expiryScheduler: ExpirationTimer
    internal var activeSession: FingerprintLoader? = null
    internal lateinit var localConfig: Array<Config>
    internal var currentState: SdkStatus = SdkStatus(SdkStateType.NETWORKCHECK, 0)
    internal val stateListeners = ListenerRegistry()
    internal val wrapper = ThrottleGate()
    internal val priority: Priority
    internal val networkRetrier: NetworkMonitor
    internal val domainDataStore: DomainDataManager
    /**
     * Set to 1 when the network monitor starts, and onNetworkCallback raises it by one per failed
     * callback. Starting from 1, that allows four relaunches (2 to 5) before the max-attempts log.
     */
    internal var attemptCount: Int = 0

    companion object {
        @JvmStatic
        fun onNetworkCallback(instance: InterrogationManager, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
            synchronized(instance) {
                instance.setState(SdkStatus(SdkStateType.DONE, 0))
                if (instance.networkRetrier.callbackFailed) {
                    if (instance.attemptCount < 5) {
                        instance.attemptCount++
                        CoroutineScope(dispatcher).launch { instance.pauseCoroutine() }
                    } else {
                        LocalLogger.log(LoggerHandler.VERBOSE, 24003L, "Max attempts reached for network callback")
                    }
                }
                // The reporter singleton is created on first use; initialise and runInterrogation
                // repeat this check because each can be the first to need it.
                if (MetricsReporter.instance == null) {
                    MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
                }
                val metrics = MetricsReporter.instance!!
                // Removing the timer records the interrogation phase only once. lastSeenMs 0 means
                // it is still running; start 1000 and end 1250 give a duration of 250.
                val timer = metrics.activeTimers.remove(InitPhase.INTERROGATION)
                if (timer != null) {
                    if (timer.lastSeenMs == 0L) {
                        timer.lastSeenMs = System.currentTimeMillis()
                        timer.durationMs = timer.lastSeenMs - timer.startTimeMs
                    }
                    metrics.batchItems.add(timer)
                }
            }
        }
    }

    init {
        this.context = context

        this.priority = priority

        // this is handed to NetworkController, RefreshLambda and DomainDataManager while fields
        // assigned below are still unset.
        val networkController = NetworkController(this)

        expiryScheduler = ExpirationTimer(RefreshLambda(this))

        networkRetrier = NetworkMonitor(networkController)

        domainDataStore = DomainDataManager(DomainDataStore(this.context), this)

        domainCache = wrapper.acquire()
        wrapper.resetCounter()

        // Runs last because it reads priority and domainDataStore; userAgent is still null here,
        // so only an empty or expired cache can create the session.
        refreshSessionIfNeeded()
    }

    fun initialise(userAgent: String, config: Array<Config>){
        // An empty config returns before anything is stored, so userAgent, localConfig and the
        // state stay as they were.
        if (config.isEmpty()) {
            LocalLogger.log(LoggerHandler.ERROR, 22319L, "Something is wrong with the provided config")
            return
        }

        this.userAgent = userAgent
        // A session that already exists gets the new user agent too.
        this.activeSession?.userAgent = userAgent
        this.localConfig = config

        if (MetricsReporter.instance == null) {
            MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
        }
        val metrics = MetricsReporter.instance!!
        // Closes the INITIALISATION timer the same way onNetworkCallback closes the interrogation
        // one.
        val timer = metrics.activeTimers.remove(InitPhase.INITIALISATION)
        if (timer != null) {
            if (timer.lastSeenMs == 0L) {
                timer.lastSeenMs = System.currentTimeMillis()
                timer.durationMs = timer.lastSeenMs - timer.startTimeMs
            }
            metrics.batchItems.add(timer)
        }

        // LAZY defers interrogation: the state becomes INIT and any pending timer is cancelled,
        // which also clears currentDomainData.
        if (priority == Priority.LAZY) {
            setState(SdkStatus(SdkStateType.INIT, 0))
            if (expiryScheduler.scheduled) {
                cancelExpiry()
            }
        } else {
            runInterrogation()
        }
    }

    fun setState(newState: SdkStatus) {
        LogFacade.log(EventType.StateChange,newState.state.name)
        // currentState is updated before listeners run, so a listener reading it sees the new
        // state; listeners are called synchronously on the caller's thread.
        currentState = newState
        if (stateListeners.listeners.isNotEmpty()) {
            LocalLogger.log(LoggerHandler.VERBOSE, 22325L, "")
            for (listener in stateListeners.listeners) {
                listener.onSdkStateChanged(newState)
            }
        }
    }

    private fun runInterrogation() {
        if (MetricsReporter.instance == null) {
            MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
        }
        // This timer stays open until onNetworkCallback removes it.
        MetricsReporter.startTimer(MetricsReporter.instance!!, InitPhase.INTERROGATION)

        LogFacade.log(EventType.InterrogationBegin, priority.name)

        val domainData = domainDataStore.getDomainData(context,userAgent,localConfig)

        LogFacade.log(EventType.InterrogationTokenGetStored, (domainData==null).toString())

        // With no stored data, the manager waits for connectivity and counts this as attempt 1
        // toward onNetworkCallback's limit of five.
        if (domainData == null) {
            setState(SdkStatus(SdkStateType.NETWORKCHECK, 0))
            networkRetrier.start(context)
            attemptCount = 1
        } else {
            handleDomainData(localConfig, domainData)
        }
    }

    internal fun handleDomainData(configs: Array<Config>, domainData: DomainData?) {
        if (domainData?.clientToken != null) {
            // The delay is the token's expiry minus now: expiry 1,000,000 and now 400,000 give
            // 600,000 ms. An expired token gives a negative delay, which the executor treats as
            // run at once.
            val expiryMs = domainData.clientToken!!.expiryTimestampInMilliseconds
            LocalLogger.log(LoggerHandler.INFO, 22306L, "$domainData - ${expiryMs - Calendar.getInstance().timeInMillis} ${DomainUtils.DEFAULT_UNIT}")
            scheduleExpiry(domainData,expiryMs - Calendar.getInstance().timeInMillis,DomainUtils.DEFAULT_UNIT)
            // Stored data with a token completes interrogation here, so the state moves to DONE.
            onNetworkCallback(this)
        } else if (configs.isNotEmpty() && userAgent != null) {
            // A fresh interrogation starts at once; while one is pending, the next try waits the
            // retry interval.
            val config = configs[0]
            // The placeholder carries an empty ClientToken and is built from the first config and
            // the current user agent.
            scheduleExpiry(DomainData(config.domain, userAgent!!, ClientToken(), config),if (currentDomainData == null) 0 else domainCache.expiry,DomainUtils.DEFAULT_UNIT)
        }
    }

    fun updateDomainData(domainData: DomainData, expiryDuration: Long, timeUnit: TimeUnit) {
        LocalLogger.log(LoggerHandler.VERBOSE, 22310L, "${currentDomainData?.domain} with expiry $expiryDuration${timeUnit.name}")
        // cancelExpiry clears currentDomainData, so the first log shows the old domain and the
        // last one shows the new.
        cancelExpiry()
        scheduleExpiry(domainData, expiryDuration, timeUnit)
        LocalLogger.log(LoggerHandler.VERBOSE, 22317L, currentDomainData?.domain)
    }

    internal fun cancelExpiry() {
        expiryScheduler.cancel()
        currentDomainData = null
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message before the WebView is
     * destroyed, and the handler reference is released only after destroyWebView.
     */
    fun releaseSession() {
        activeSession?.apply {
            webViewClient = null
            chromeClient = null
            callback = null
            context = null
            handler?.removeCallbacksAndMessages(null)
            sessionToken = null
            loadStartMillis = 0L
            WebViewCleaner.destroyWebView(this)
            handler = null
        }
        // With activeSession null, the next getOrCreateSession builds a new loader.
        activeSession = null
    }

    private fun scheduleExpiry(domainData: DomainData, time: Long, unit: TimeUnit) {
        LocalLogger.log(LoggerHandler.VERBOSE, 22309L, "${domainData.domain} with expiry $time${unit.name}")

        // Set before scheduling, so the data is in place when the task fires, even at zero delay.
        currentDomainData = domainData
        // Locking the scheduler keeps concurrent calls from leaving two pending tasks. A shut-down
        // executor would reject schedule, so a new single-thread pool replaces it.
        synchronized(expiryScheduler) {
            expiryScheduler.cancel()
            if (expiryScheduler.executor.isShutdown) {
                expiryScheduler.executor = Executors.newScheduledThreadPool(1)
            }
            expiryScheduler.pendingTask = expiryScheduler.executor.schedule(expiryScheduler.timeoutTask, time, unit)
            expiryScheduler.scheduled = true
        }

        LocalLogger.log(LoggerHandler.VERBOSE, 22316L, domainData.domain)
    }

    /**
     * Synchronized so that concurrent callers share one loader.
     */
    @Synchronized
    fun getOrCreateSession(): FingerprintLoader {
        if (activeSession == null) {
            if (!contextReady) {
                // On API 30+ the session gets a window context on the default display
                var resolved = context
                val sdkInt = Build.VERSION.SDK_INT
                // Below API 30 the context is used as given.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    val display = resolved.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)
                    // On API 30 only, a display context is turned into an overlay window context;
                    // on failure the warning is logged and the original context is kept.
                    if (sdkInt < Build.VERSION_CODES.S) {
                        var windowContext = resolved
                        val result = runCatching {
                            windowContext = resolved.createDisplayContext(display).createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null)
                        }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            LocalLogger.log(LoggerHandler.WARNING, 22332L, error.message)
                        } else {
                            resolved = windowContext
                        }
                    } else if (!resolved.isUiContext) {
                        resolved = resolved.createWindowContext(display, WindowManager.LayoutParams.TYPE_APPLICATION, null)
                    }
                }
                // The resolved context replaces the field, so later users such as sendHashHeaders
                // get it too.
                context = resolved
                contextReady = true
            }

            activeSession = FingerprintLoader(userAgent,context, TokenFailureHandler(this), priority)
        }
        return activeSession!!
    }

    fun refreshSessionIfNeeded() {
        // Only HIGH priority prepares a session early, and only when the first cached entry is
        // missing, expired or saved for another user agent.
        if (priority == Priority.HIGH) {
            val userAgent = this.userAgent
            val cache = (domainDataStore.longTermStorage as DomainDataStore).domainDataCache
            if (cache.isEmpty() ||
                DomainDataManager.isExpired(cache[0]) ||
                userAgent != null && cache[0].userAgent != userAgent) {
                getOrCreateSession()
            }
        }
    }

    fun requestUrl(url: String) {
        LocalLogger.log(LoggerHandler.INFO, 22302L, url)

        var parsedUrl: URL
        try {
            parsedUrl = URL(url)
        } catch (e: MalformedURLException) {
            LocalLogger.log(LoggerHandler.VERBOSE, 22315L, url)
            return
        }

        val session = getOrCreateSession()
        val currentTime = Calendar.getInstance().timeInMillis
        // The URL is loaded again when there is no previous URL, when it differs ignoring case, or
        // when over 18,000 ms have passed; the same URL 10 s later is skipped, while 20 s later it
        // is reloaded.
        if (session.sessionToken == null ||
            !session.sessionToken.equals(parsedUrl.toString(),true) ||
            currentTime - session.loadStartMillis > 18000L) {
            session.sessionToken = parsedUrl.toString()
            session.loadStartMillis = currentTime
            session.loadUrl(parsedUrl)
        }
    }

    /**
     * Stores the hash header value and starts decoding the fc data when the hash
     * header carries the "01" prefix.
     *
     * @param hashHeaderValue The primary hash header value
     * @param fcDataHeaderValue The fc data header value
     */
    fun sendHashHeaders(hashHeaderValue: String?, fcDataHeaderValue: String?) {
        // The time is recorded even when the headers are absent and nothing else happens.
        SdkState.timestamp = System.currentTimeMillis()
        if (hashHeaderValue == null || hashHeaderValue.isEmpty()) {
            return
        }

        // Captured so the coroutine uses the context current at this call.
        val context = context
        val fcData = fcDataHeaderValue ?: ""
        // A missing or empty fc value, or a hash value shorter than two characters, stops here;
        // "01ab" passes with version "01".
        if (hashHeaderValue.length == 0 || fcData.length == 0 || hashHeaderValue.length < 2) {
            return
        }
        val version = hashHeaderValue.substring(0, 2)
        // Other prefixes are ignored. For 01, the full header value, not just the prefix, becomes
        // SdkState.version, and decoding runs on ConfigUtils.ioDispatcher.
        if (version == "01") {
            SdkState.version = hashHeaderValue
            LocalLogger.log(LoggerHandler.VERBOSE, 12004L, hashHeaderValue)
            CoroutineScope(ConfigUtils.ioDispatcher).launch {
                DecodeAndStoreTask(fcData, context).run()
            }
        }
    }
}
