// Stand-in for the ThreatMetrix SDK's connection settings (fraud detection; see rl/TMX.kt).
package com.lexisnexisrisk.threatmetrix.rl.tmxprofilingconnections

import com.lexisnexisrisk.threatmetrix.rl.TMXProfilingConnectionsInterface
import java.util.concurrent.TimeUnit

class TMXProfilingConnections : TMXProfilingConnectionsInterface {
    fun setConnectionTimeout(timeout: Int, unit: TimeUnit): TMXProfilingConnections = this
    fun setRetryTimes(times: Int): TMXProfilingConnections = this
}
