package org.h.core

import android.content.Context
import io.norvomex.sdk.logger.LocalLogger

internal fun loadPrefs(context: Context) {
    val sp = context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)
    // A missing key falls back to the current in-memory value, so unset preferences keep their
    // defaults.
    SdkState.version = sp.getString("hashValue", "01") ?: "01"
    FeatureFlags.values().forEach { it.value = sp.getBoolean(it.key, it.value) }
    Config.ints.forEach { it.value = sp.getInt(it.key, it.value) }
    Config.strings.forEach { it.value = sp.getString(it.key, it.value) ?: it.value }
    LocalLogger.log(16, 12000L, "$FeatureFlags\n$Config")
}
