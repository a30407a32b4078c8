/*
 * Queues RemoteLog items under a mutex and turns them into an encrypted JSON payload. The items
 * are serialised to JSON and AES-encrypted with a caller-supplied key. The ciphertext is joined
 * with the encoded AES key and RSA-encrypted with header, and the result is wrapped with the
 * base64 IV in a LogPayload. header comes from setEncryptedKey, which refreshPublicKey feeds from
 * the stored "EPK" preference or the default encryptedKey.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package org.h.core

import io.ktor.util.encodeBase64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class PayloadBuilder {
    private var items: ArrayList<RemoteLog> = ArrayList()
    var keyStore: Marker? = null
    private var mutex: Mutex = Mutex()
    internal var encryptedKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0tk6dHeTH1Em5C52QwPhn2xoCWheHa3NSSWOlO2xTLdCIFVAJDNtwcCEkBHMqq8JTH+Z071PySq7Q59skq31u202capq97wQBoJXK786bDo3CM4jRRk/8EWw33uv3lMBVaCtzN/FmuOHdcWH/P+Rn2GT74L2070MxTEZ52ikmYwIDAQAB"
    /**
     * Empty until setEncryptedKey receives more than 50 characters; an empty value makes
     * buildPayload call refreshPublicKey first.
     */
    private var header: String = ""
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * With clear set the list is replaced before the add, so addItem(null, true) simply empties
     * it.
     */
    suspend fun addItem(item: RemoteLog?, clear: Boolean = false) {
        mutex.withLock {
            if (clear) {
                items = ArrayList()
            }

            if (item != null) {
                items.add(item)
            }
        }
    }

    fun buildPayload(aesKey: Any): String? {
        // Works on a copy, so items added later do not change this payload.
        val data = items.toList()

        val jsonEncoder =  Json {
            JsonConfigurer()
        }

        if (data.isEmpty())
            // Returns null only when nothing is queued; every other path returns JSON.
            return null

        try {
            val dataStr = jsonEncoder.encodeToString(data)

            val encryptedPayload = CryptoUtils.encryptAes(dataStr, aesKey)
            val iv = encryptedPayload?.first?.encodeBase64()
            // If AES encryption returns null, this string begins with "null" because Kotlin joins
            // a null String? as text.
            val encryptedData = encryptedPayload?.second?.encodeBase64() + " " + CryptoUtils.encodeKey(aesKey)

            if (header.isEmpty()) {
                refreshPublicKey()
            }

            val rsaEncrypted =
                CryptoUtils.encryptRsa(encryptedData, header)
                    ?: "Error in preparing data to be sent"

            val log =
                LogPayload(
                    rsaEncrypted,
                    iv ?: "Error in preparing data to be sent"
                )

            return jsonEncoder.encodeToString(log)
        } catch (e: Exception) {
            val log =
                LogPayload(
                    "Exception caught while preparing data",
                    e.message ?: ""
                )

            return jsonEncoder.encodeToString(log)
        }
    }

    /**
     * Starts from encryptedKey. With a key store set, that value is replaced by the stored "EPK"
     * string, which is "" when nothing is stored, and the header is then left empty. The cast
     * fails for a Marker that is not a PreferencesStore. Nothing is persisted here because setKey
     * is false.
     */
    fun refreshPublicKey() {
        val edgeJson = object {
            var edgeKey: String? = encryptedKey
        }

        keyStore?.let {
            val updatePublicKey: (String) -> Unit = { publicKey ->
                publicKey.let { key -> edgeJson.edgeKey = key }
            }
            updatePublicKey((it as PreferencesStore).sharedPreferences.getString("EPK", "") ?: "")
        }

        setEncryptedKey(edgeJson.edgeKey!!, false)
    }

    fun setEncryptedKey(encryptedHeader: String, setKey: Boolean = false) {
        encryptedKey = encryptedHeader
        // The 50-character check guarantees index 50 exists, so the 40..50 range below never runs
        // past the end.
        header = if (encryptedHeader.length <= 50) {
            ""
        } else {
            // Characters 40..50 of the stored key are masked with xor 3
            encryptedHeader
                .replaceRange(40..50, encryptedHeader.slice(40..50).map { v -> (v.toInt() xor 0x3).toChar() }.joinToString(""))
        }

        // Persists the unmasked key in a fire-and-forget coroutine on the store's IO dispatcher;
        // the caller does not wait for the write.
        if (setKey) {
            keyStore?.let {
                val store = it as PreferencesStore
                val publicKey = encryptedKey
                CoroutineScope(store.ioDispatcher).launch {
                    StorePublicKeyAction(store, publicKey).run()
                }
            }
        }
    }
}
