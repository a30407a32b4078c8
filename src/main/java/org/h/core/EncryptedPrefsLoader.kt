/*
 * Creates EncryptedSharedPreferences under the given name and hands the result back through a
 * shared reference, so the caller reads it from prefsRef after load returns. Keys are encrypted
 * with AES256-SIV and values with AES256-GCM, under an AES256-GCM master key.
 */
package org.h.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlin.jvm.internal.Ref

internal class EncryptedPrefsLoader(
    private val context: Context,
    private val prefsRef: Ref.ObjectRef<SharedPreferences?>,
    private val prefsName: String
) {

    fun load() {
        // Below API 23 nothing is created and prefsRef is left as it was.
        if (StringSanitizer.sdkVersion() < Build.VERSION_CODES.M) return

        try {
            val masterKeyAlias = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            prefsRef.element = EncryptedSharedPreferences.create(
                context,
                prefsName,
                masterKeyAlias,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // the reference stays unset when the encrypted preferences cannot be created
        }
    }


}
