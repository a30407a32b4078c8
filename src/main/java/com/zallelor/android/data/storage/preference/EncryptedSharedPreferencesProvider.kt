/*
 * A SharedPreferences factory shaped as a () -> SharedPreferences function. Each call builds an
 * AES256-GCM master key and opens the encrypted "Zallelor_Preferences" file.
 */
package com.zallelor.android.data.storage.preference

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.zallelor.android.ui.app.ZallelorApplication

class EncryptedSharedPreferencesProvider() : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        val masterKey = MasterKey.Builder(ZallelorApplication.applicationContext())
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Key names use deterministic AES256-SIV, so the same key always encrypts the same way and
        // lookups still work. Values use AES256-GCM.
        return EncryptedSharedPreferences.create(
            ZallelorApplication.applicationContext(),
            "Zallelor_Preferences",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
