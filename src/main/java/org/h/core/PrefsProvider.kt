/*
 * Opens SharedPreferences for a name, preferring an EncryptedSharedPreferences file with AES-256
 * key and value encryption under a master key. The build runs on the IO dispatcher. If it throws,
 * the error is logged and plain private preferences of the same name are returned, so callers get
 * an instance either way.
 */
package org.h.core

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PrefsProvider {

    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Obtains a SharedPreferences keyed by [name], falling back to regular prefs if encryption fails.
     */
    suspend fun getPreferences(context: Context, name: String): SharedPreferences {
        // Written inside withContext and read after it, which works because withContext suspends
        // until its block completes.
        var preferences: SharedPreferences? = null
        withContext(ioDispatcher) {
            try {
                val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
                preferences =  EncryptedSharedPreferences.create(
                    context,
                    name,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (ex: Exception) {
                // Only Exception is caught, so an Error raised while building the key or the file
                // still propagates.
                LocalLogger.log(
                    LoggerHandler.ERROR,
                    15200L,
                    "Failed to get preferences: ${ex.localizedMessage}"
                )
            }
        }
        // Fallback if no preferences were obtained above
        return preferences ?: context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
