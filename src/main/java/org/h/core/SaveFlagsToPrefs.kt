package org.h.core

import android.content.Context
import io.norvomex.sdk.logger.LocalLogger

class SaveFlagsToPrefs(private val context: Context) {

    operator fun invoke() {
        // The file name and keys must match whatever reads these preferences back.
        val sharedPreferences = context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)
        with (sharedPreferences.edit()) {
            for (flag in FeatureFlags.values()) {
                putBoolean(flag.key, flag.value)
            }
            for (intFlag in ConfigHolder2.intFlags) {
                putInt(intFlag.key, intFlag.value)
            }
            for(stringFlag in ConfigHolder2.stringConfigs) {
                putString(stringFlag.key, stringFlag.value)
            }
            putString("hashValue", HashValueHolder.hashValue)
            // apply() writes to disk asynchronously. Every key is overwritten on each call,
            // including the hash value.
            apply()
        }
        LocalLogger.log(16, 12001L)
    }
}
