/*
 * When invoked as a function, writes the current in-memory flag state to the private shared
 * preferences file flagsAndConfigSP. Each feature flag is stored as a boolean under its key, int
 * and string flags under their names, and SdkState.version under hashValue.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler

class SaveFlagsToPrefs(private val context: Context) {

    operator fun invoke() {
        val sharedPreferences = context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)
        with (sharedPreferences.edit()) {
            for (flag in FeatureFlags.values()) {
                putBoolean(flag.key, flag.enabled)
            }
            for (intFlag in FlagBase.intFlags.value) {
                putInt(intFlag.name, intFlag.value)
            }
            for(stringFlag in FlagBase.stringFlags.value) {
                putString(stringFlag.name, stringFlag.value)
            }
            putString("hashValue", SdkState.version)
            // apply updates memory at once and writes to disk in the background, so this call does
            // not wait for the write.
            apply()
        }
        LocalLogger.log(LoggerHandler.VERBOSE, 12001L)
    }
}
