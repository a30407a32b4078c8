package org.h.core

internal class StorePublicKeyAction (
    private val keyStore: PreferencesStore,
    private val publicKey: String) {

    /**
     * Stores the public key in the preferences under "EPK".
     */
    fun run() {
        with(keyStore.sharedPreferences.edit()) {
            putString("EPK", publicKey)
            // apply() writes asynchronously; refreshPublicKey later reads this value back.
            apply()
        }
    }
}
