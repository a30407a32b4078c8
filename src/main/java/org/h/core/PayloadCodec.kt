/*
 * Encodes an object as Gson JSON, XORed with a repeating key and Base64-encoded without line
 * breaks. decodeData reverses this for strings and returns null when the Base64 is malformed or
 * the key is too short.
 */
package org.h.core

import android.util.Base64
import com.google.gson.Gson
import java.nio.charset.Charset

internal object PayloadCodec {

    private const val PAYLOAD_ENCODER_KEY = "PAYLOAD_ENCODER_KEY_PLACEHOLDER"

    fun encodeData(data: Any): String {
        return Base64.encodeToString(
            xorBytes(Gson().toJson(data), PAYLOAD_ENCODER_KEY),
            Base64.NO_WRAP
        )
    }

    fun xorBytes(input: String, key: String): ByteArray {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val inputBytes = input.toByteArray(Charsets.UTF_8)
        val length = inputBytes.size
        val keyLength = keyBytes.size
        // Repeats the key by index modulo its length, so a 3-byte key XORs input byte 4 with key
        // byte 1.
        return ByteArray(length) { index ->
            (inputBytes[index].toInt() xor keyBytes[index % keyLength].toInt()).toByte()
        }
    }

    fun decodeData(encodedString: String, sourceKey: String): String? {
        // Decodes with the URL-safe Base64 alphabet and returns null on malformed input.
        val dePacked = try {
            val keyB =
                Base64.decode(encodedString.toByteArray(Charset.forName("UTF-8")), Base64.URL_SAFE)
            String(keyB, Charsets.UTF_8)
        } catch (e: Exception) {
            return null
        }
        // Uses at most the first 36 characters of sourceKey, fewer when the decoded text is
        // shorter; 20 characters of text need only a 20-character key.
        val keyAnchor = if (dePacked.length >= 36) 36 else dePacked.length
        if (sourceKey.length < keyAnchor) {
            return null
        }
        val unpacked: ByteArray = xorBytes(dePacked, sourceKey.substring(0, keyAnchor))
        return String(unpacked, Charsets.UTF_8)
    }
}
