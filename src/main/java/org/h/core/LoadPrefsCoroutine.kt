/*
 * Restores flag state from the private "flagsAndConfigSP" preferences into SdkState, FeatureFlags
 * and the FlagBase int and string flags, then logs the result.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler

internal fun loadPrefs(context: Context) {
    val sp = context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)
    // "01" is used both when the key is absent and when the stored value is null.
    SdkState.version = sp.getString("hashValue", "01") ?: "01"
    // Each flag's current value is the default, so a flag with no stored entry keeps its existing
    // setting.
    FeatureFlags.values().forEach { it.enabled = sp.getBoolean(it.key, it.enabled) }
    FlagBase.intFlags.value.forEach { it.value = sp.getInt(it.name, it.value) }
    FlagBase.stringFlags.value.forEach { it.value = sp.getString(it.name, it.value) ?: it.value }
    LocalLogger.log(LoggerHandler.VERBOSE, 12000L, "$FeatureFlags\n${FlagBase.flagKey}")
}
