/*
 * Forwards each network-available event from ConnectivityManager to the monitor's resume, whatever
 * network came up.
 */
package org.h.core

import android.net.ConnectivityManager
import android.net.Network

internal class NetworkAvailableCallback(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.resume()
    }
}
