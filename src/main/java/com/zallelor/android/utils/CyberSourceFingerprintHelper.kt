/*
 * Sets up the TMX device-profiling singleton and asks it to profile the current device for a
 * session. The constructor configures the library with the organisation id, an optional
 * fingerprint server and connection settings, and profileDevice then starts a profiling run whose
 * end is reported to the caller's notifier.
 */
package com.zallelor.android.utils

import android.content.Context

import com.lexisnexisrisk.threatmetrix.rl.TMXConfig
import com.lexisnexisrisk.threatmetrix.rl.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.rl.TMXProfiling
import com.lexisnexisrisk.threatmetrix.rl.TMXProfilingConnectionsInterface
import com.lexisnexisrisk.threatmetrix.rl.TMXProfilingOptions
import com.lexisnexisrisk.threatmetrix.rl.tmxprofilingconnections.TMXProfilingConnections

import java.util.concurrent.TimeUnit

class CyberSourceFingerprintHelper(context : Context?, orgId : String, fpServer: String?) {

    init {

        // Each profiling request times out after 20 seconds and is retried up to 3 times.
        val connections: TMXProfilingConnectionsInterface = TMXProfilingConnections()
                .setConnectionTimeout(20, TimeUnit.SECONDS)
                .setRetryTimes(3)

        // With an empty orgId the singleton is not initialised by this object.
        if (orgId.isNotEmpty()) {
            val config = TMXConfig().setOrgId(orgId).setContext(context)
            if(fpServer != null) {
                config.setFPServer(fpServer)
            }
            config.setProfilingConnections(connections)
            TMXProfiling.getInstance().init(config)
        }
    }

    fun profileDevice(merchantId: String, uuid: String, completion: TMXEndNotifier) {
        val options: TMXProfilingOptions = TMXProfilingOptions()
                .setCustomAttributes(null)
        // The session id is the two strings joined with no separator, so "m1" and "abc" give
        // "m1abc".
        options.setSessionID(merchantId + uuid)
        TMXProfiling.getInstance().profile(options, completion)
    }
}
