/*
 * Gson-mapped holder for a response that carries remote config items and feature flags. Both lists
 * start null and can only be filled by deserialization, and equality compares the two lists by
 * value.
 */
package org.h.core

import com.google.gson.annotations.SerializedName

class FlagAndConfigResponse {

    @SerializedName("remoteConfig")
    var remoteConfig: List<RemoteConfigItem>? = null
        private set

    @SerializedName("featureFlags")
    var featureFlags: List<FeatureFlagsItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagAndConfigResponse) return false
        
        if (remoteConfig != other.remoteConfig) return false
        if (featureFlags != other.featureFlags) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Mixes the remoteConfig hash with the featureFlags hash using a multiplier of 31,
        // covering the same two fields that equals compares.
        var result = remoteConfig!!.hashCode()
        result = 31 * result + featureFlags!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlagAndConfigResponse(remoteConfig=$remoteConfig, featureFlags=$featureFlags)"
    }
}
