package com.evreren.mobile_sdk.reachability;

/**
 * Type of the current network connection.
 */
public enum ConnectionType {

    /**
     * Wi-Fi connection
     */
    WIFI,
    /**
     * Cellular connection
     */
    CELLULAR
}
