/*
 * Pauses and resumes the controller's interrogation as connectivity changes. start registers a
 * system callback whose onAvailable calls resume. It then checks the current network once and
 * reports the result through a temporary NetworkObservable, whose observer routes it to
 * onNetworkChanged. resume moves the controller to RESUME and reruns domain-data handling under
 * the controller's lock. A "down" report instead cancels expiry and parks the controller in
 * SLEEP_NETWORKDOWN, a state resume does not skip, so the next available event wakes it. stop
 * unregisters the callback.
 */
package org.h.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import kotlinx.coroutines.Dispatchers
import org.h.core.FeatureFlags.PerformanceMetricsFlag
import org.h.core.SdkStateType.DONE
import org.h.core.SdkStateType.INIT
import org.h.core.SdkStateType.RESUME
import org.h.core.SdkStateType.SLEEP_NETWORKDOWN
import org.h.core.SdkStateType.START

internal class NetworkMonitor(private val callback: NetworkController) {

    private var observable: NetworkObservable? = null

    /**
     * One instance per monitor, so stop unregisters the very object that start registered.
     */
    private val networkCallback = NetworkAvailableCallback(this)

    /**
     * True when registration threw; then no system callback will ever call resume for this
     * monitor.
     */
    internal var callbackFailed = false

    fun start(ctx: Context) {
        LocalLogger.log(LoggerHandler.VERBOSE, 24000L, "Start")
        val networkObservable = NetworkObservable()

        observable = networkObservable
        networkObservable.addObserver { _, data ->
            onNetworkChanged(data)
        }

        // Several transport types in one request match a network that has any of them, so Wi-Fi or
        // cellular with internet both qualify.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A registration failure is logged and flagged instead of thrown, so the one-time
        // availability check below still runs.
        runCatching {
            cm.registerNetworkCallback(networkRequest, networkCallback)
            callbackFailed = false
        }
            .onFailure { ex ->
                LocalLogger.log(LoggerHandler.VERBOSE, 24003L, ex.localizedMessage)
                callbackFailed = true
            }

        val connectivityManager =
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkAvailable =
            try {
                // API 23 and up read the active network's capabilities; older versions fall back
                // to the deprecated NetworkInfo.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        val capabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        // The shared reporter is created on first use before the check_network
                        // step is recorded.
                        if (MetricsReporter.instance == null) {
                            MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
                        }
                        MetricsReporter.instance!!.recordStep(InitPhase.INITIALISATION, "check_network")
                        // The network counts as up if it uses Wi-Fi, cellular or VPN transport;
                        // null capabilities count as down.
                        capabilities?.run {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        } ?: false
                    } else {
                        false
                    }
                } else {
                    @Suppress("DEPRECATION") val networkInfo =
                        connectivityManager.activeNetworkInfo
                    if (MetricsReporter.instance == null) {
                        MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
                    }
                    MetricsReporter.instance!!.recordStep(InitPhase.INITIALISATION, "check_network")
                    @Suppress("DEPRECATION")
                    networkInfo != null && networkInfo.isConnectedOrConnecting
                }
            } catch (e: Exception) {
                LocalLogger.log(LoggerHandler.VERBOSE, 24003L, e.localizedMessage)
                // If the check throws, the network is assumed up, so a failing check cannot put
                // the controller to sleep.
                true
            }
        LocalLogger.log(
            LoggerHandler.VERBOSE,
            24001L,
            isNetworkAvailable.toString()
        )
        if (isNetworkAvailable) {
            LocalLogger.log(
                LoggerHandler.VERBOSE,
                24002L,
                "Available"
            )
            // The observer turns this into onNetworkChanged(true), which calls resume.
            observable?.setAvailable(true)
        } else {
            LocalLogger.log(
                LoggerHandler.VERBOSE,
                22901L,
                "Not available"
            )
            // The observer turns this into onNetworkChanged(false), which sends the controller to
            // sleep.
            observable?.setAvailable(false)
        }
        // The observable serves only this one report, so the field is cleared afterwards.
        observable = null
    }

    fun stop(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unregistering a callback that was never registered throws, for example after a failed
        // start, so any failure is ignored.
        runCatching {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * Called from the system network callback and from onNetworkChanged, so it can run on
     * different threads.
     */
    fun resume() {
        val controller = callback.interrogationManager
        // Nothing to do while the interrogation is already running or finished
        if (listOf(DONE, RESUME, START, INIT).contains(controller.currentState.state)) return

        LocalLogger.log(LoggerHandler.VERBOSE, 22323L, "resume")

        // Locking the controller makes the state change, expiry cancel and domain-data handling
        // one step relative to other code that locks it.
        synchronized(controller) {
            // RESUME is set first, so any further resume call returns early at the state check
            // above.
            controller.setState(SdkStatus(RESUME, 0))
            controller.cancelExpiry()
            val currentConfig = controller.localConfig
            // Domain data is reloaded for the current local config and handed back to the
            // controller to act on.
            val currentState =
                controller.domainDataStore.getDomainData(
                    controller.context,
                    controller.userAgent,
                    currentConfig
                )
            controller.handleDomainData(currentConfig, currentState)
        }
    }

    private fun onNetworkChanged(networkAvailable: Any) {
        // The observer passes the value as Any; a non-Boolean value would throw a
        // ClassCastException here.
        if (networkAvailable as Boolean) {
            resume()
        } else {
            // When performance metrics are on, every active timer with metadata is marked as
            // network-disrupted so its measurement reflects the outage.
            if (PerformanceMetricsFlag.enabled) {
                if (MetricsReporter.instance == null) {
                    MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
                }
                val metricsReporter = MetricsReporter.instance!!
                metricsReporter.activeTimers.values.forEach {
                    it.metadata?.markNetworkDisrupted()
                }
            }
            val controller = callback.interrogationManager
            LocalLogger.log(LoggerHandler.VERBOSE, 22327L, "down")
            // Expiry is cancelled before the state changes, so no expiry fires while the
            // controller waits for the network.
            controller.cancelExpiry()
            controller.setState(SdkStatus(SLEEP_NETWORKDOWN, 0))
        }
    }
}
