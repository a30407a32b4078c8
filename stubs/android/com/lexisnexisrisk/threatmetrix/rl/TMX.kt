// Stand-in for the ThreatMetrix device-profiling SDK (com.lexisnexisrisk.threatmetrix.rl), a fraud-detection
// service that no registry serves: profiling ends at once with the options' session id, TMX_OK once init ran
// with an org id, TMX_NotYet otherwise. Nothing leaves the device.
package com.lexisnexisrisk.threatmetrix.rl

import android.content.Context

enum class TMXStatusCode { TMX_OK, TMX_NotYet }

interface TMXProfilingConnectionsInterface

class TMXConfig {
    internal var orgId: String? = null
    fun setOrgId(orgId: String): TMXConfig = apply { this.orgId = orgId }
    fun setContext(context: Context?): TMXConfig = this
    fun setFPServer(server: String): TMXConfig = this
    fun setProfilingConnections(connections: TMXProfilingConnectionsInterface): TMXConfig = this
}

class TMXProfilingOptions {
    internal var sessionID: String? = null
    fun setCustomAttributes(attributes: List<String>?): TMXProfilingOptions = this
    fun setSessionID(sessionID: String): TMXProfilingOptions = apply { this.sessionID = sessionID }
}

class TMXProfilingHandle {
    class Result(val status: TMXStatusCode, val sessionID: String?)
}

fun interface TMXEndNotifier {
    fun complete(result: TMXProfilingHandle.Result?)
}

class TMXProfiling private constructor() {
    private var config: TMXConfig? = null

    fun init(config: TMXConfig) { this.config = config }

    fun profile(options: TMXProfilingOptions, notifier: TMXEndNotifier) {
        val ready = config?.orgId?.isNotEmpty() == true
        notifier.complete(TMXProfilingHandle.Result(if (ready) TMXStatusCode.TMX_OK else TMXStatusCode.TMX_NotYet, options.sessionID))
    }

    companion object {
        private val instance = TMXProfiling()
        @JvmStatic fun getInstance(): TMXProfiling = instance
    }
}
