/*
 * Event metadata for Gson: an Android priority, flags for backgrounding and network disruption,
 * and a retry count, which callers change through the mark methods.
 */
package org.h.core

import com.google.gson.annotations.SerializedName

// event meta info payload
class EventMeta constructor (
    @SerializedName("androidPriority") private val androidPriority: String,
    @SerializedName("wasBackgrounded") private var wasBackgrounded: Boolean,
    @SerializedName("networkDisrupted") private var networkDisrupted: Boolean,
    @SerializedName("mobileSdkRetries") private var mobileSdkRetries: Int
) {
    /**
     * Starts with both flags false and zero retries.
     */
    constructor (androidPriority: String) : this(androidPriority, false, false, 0)

    fun getMobileSdkRetries(): Int {
        return mobileSdkRetries
    }

    fun markNetworkDisrupted() {
        networkDisrupted = true
    }

    fun markWasBackgrounded() {
        wasBackgrounded = true
    }

    /**
     * Replaces the count rather than adding to it.
     */
    fun markMobileSdkRetries(mobileSdkRetries: Int) {
        this.mobileSdkRetries = mobileSdkRetries
    }
}
