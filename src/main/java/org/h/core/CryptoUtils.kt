/*
 * Wraps JCE encryption in two ways. AES-GCM encrypts text under a caller-supplied secret key and
 * returns the random IV next to the ciphertext. RSA-OAEP encrypts text under a Base64 X.509 public
 * key and returns Base64. encodeKey turns an AES key into Base64, so its output is in the form
 * encryptRsa accepts as plain text.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package org.h.core

import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object CryptoUtils {

    /**
     * Returns null for empty text or on any failure, including a key that is not a SecretKey. The
     * doFinal result holds the 128-bit GCM tag at its end, and the returned IV is needed to
     * decrypt.
     */
    fun encryptAes(plainText: String, key: Any): Pair<ByteArray, ByteArray>? {
        return if (plainText.isEmpty()) {
            null
        } else {
            // A fresh random 12-byte IV is drawn on every call, so two encryptions of the same
            // text differ.
            val iv = ByteArray(12)
            try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val secretKey = key as SecretKey
                val random = SecureRandom()
                random.nextBytes(iv)
                val ivParameterSpec = GCMParameterSpec(128, iv)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
                val encodedText = plainText.toByteArray(Charsets.UTF_8)
                val cipherText = cipher.doFinal(encodedText)
                Pair(iv, cipherText)
            } catch (t: Throwable) {
               null
            }
        }
    }

    /**
     * Returns null when either input is empty or when any step throws, such as bad Base64 or a key
     * that does not parse as RSA.
     */
    fun encryptRsa(plainText: String, publicKey: String): String? {
        return if (plainText.isEmpty() || publicKey.isEmpty()) {
            null
        } else {
            try {
                val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")

                val decodedKey: ByteArray = publicKey.decodeBase64Bytes()
                val encodedKey = X509EncodedKeySpec(decodedKey)
                val keyFactory = KeyFactory.getInstance("RSA")
                val rsaPublicKey = keyFactory.generatePublic(encodedKey)

                cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey)

                val encodedText = plainText.toByteArray(Charsets.UTF_8)
                val cipherText = cipher.doFinal(encodedText)
                cipherText.encodeBase64()
            } catch (t: Throwable) {
                null
            }
        }
    }

    /**
     * Unlike the encrypt methods, this throws ClassCastException when key is not a SecretKey.
     */
    fun encodeKey(key: Any) : String {
        val secretKey = key as SecretKey
        return secretKey.encoded.encodeBase64()
    }
}
