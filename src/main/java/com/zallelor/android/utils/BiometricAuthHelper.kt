/*
 * Signs in with a fingerprint or face by unlocking a keystore EC signing key. bioAuthRegister must
 * run first on the same instance: it creates a P-256 key pair under keyName and stores, in
 * toBeSignedMessage, the Base64 public key joined by colons with the alias and a fixed suffix.
 * showBiometricPrompt then sets up a SHA256withECDSA signer on the stored private key and hands it
 * to BiometricPrompt as a CryptoObject. After a successful unlock, the callback signs
 * toBeSignedMessage, checks the result with the keystore public key and passes the outcome to
 * listener. Prompt callbacks run on the main thread through MainThreadExecutor.
 */
package com.zallelor.android.utils

import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.zallelor.android.R
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.ECGenParameterSpec
import java.util.concurrent.Executor

class BiometricAuthHelper(
    private val context: FragmentActivity,
    private val listener: (Boolean) -> Unit
) {
    private val keyName = "ZallelorLogin"
    private val tag = "KeyStoreHelper"
    private val keyStoreName = "AndroidKeyStore"
    private var toBeSignedMessage: String? = null

    /**
     * Does nothing unless Util.canAuthenticateWithBiometrics reports support, and any exception
     * from key creation or signer setup is only logged, so the caller gets no failure signal.
     */
    fun bioAuthRegister() {
        if (Util.canAuthenticateWithBiometrics(context)) {
            try {
                generateKeyPair(keyName, true)?.public?.encoded.also {
                    toBeSignedMessage =
                        Base64.encodeToString(it, Base64.URL_SAFE) +
                                ":" + keyName + ":" + "12345"
                }
                // Initialising a signer right after generation means a key that cannot be loaded
                // is caught here.
                initSignature(keyName)
            } catch (e: Exception) {
                Log.e("BiometricAuthHelper", e.message.toString())
            }
        } else {
            Log.i(tag, "Unable to register the Touch or Face ID")
        }
    }

    /**
     * With user authentication required and no validity period, each signing operation must be
     * unlocked through the prompt. With invalidatedByBiometricEnrollment true, enrolling a new
     * fingerprint or face permanently invalidates the key, which later shows up as
     * KeyPermanentlyInvalidatedException from initSign.
     */
    private fun generateKeyPair(keyName: String, invalidatedByBiometricEnrollment: Boolean): KeyPair? {
        val keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC,
            keyStoreName
        )

        val builder = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_SIGN
        ).setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(
                KeyProperties.DIGEST_SHA256,
                KeyProperties.DIGEST_SHA384,
                KeyProperties.DIGEST_SHA512,
            )
            .setUserAuthenticationRequired(true)

        builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
        keyPairGenerator.initialize(builder.build())
        return keyPairGenerator.generateKeyPair()
    }

    /**
     * Returns null when the alias is absent. The keyPair label lets the inner apply reach the key
     * pair's private key while this refers to the Signature.
     */
    private fun initSignature(alias: String): Signature? {
        getKeyPair(alias)?.apply keyPair@{
            return Signature.getInstance("SHA256withECDSA").apply {
                initSign(this@keyPair.private)
            }
        }
        return null
    }

    private fun getKeyPair(keyName: String): KeyPair? {
        val keyStore = KeyStore.getInstance(keyStoreName)
        keyStore.load(null)
        if (keyStore.containsAlias(keyName)) {
            // The public key is read from the certificate the keystore created for the alias along
            // with the private key.
            val publicKey = keyStore.getCertificate(keyName).publicKey
            val privateKey = keyStore.getKey(keyName, null) as PrivateKey
            return KeyPair(publicKey, privateKey)
        }
        return null
    }

    fun showBiometricPrompt() {
        // An invalidated key is deleted from the keystore before trying again
        val signature = try {
            initSignature(keyName)
        } catch (e: KeyPermanentlyInvalidatedException) {
            val keyStore = KeyStore.getInstance(keyStoreName)
            keyStore.load(null)
            keyStore.deleteEntry(keyName)
            // After the entry is deleted, this call finds no alias and returns null, so no prompt
            // is shown until bioAuthRegister makes a new key.
            initSignature(keyName)
        }

        val authenticationCallback = getAuthenticationCallback()
        val biometricPrompt = BiometricPrompt(
            context,
            getMainThreadExecutor(), authenticationCallback
        )

        val promptTitle = context.resources.getString(R.string.title_bio_popup)

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(promptTitle)
            .setNegativeButtonText("Cancel")
            .build()
        // With no signer, the prompt is not shown and listener is never called.
        signature?.let {
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(it))
        }

    }

    /**
     * Only success and onAuthenticationFailed call listener. Errors, including the Cancel button,
     * reach no listener call.
     */
    private fun getAuthenticationCallback(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                var success = false
                // Success means the unlocked keystore key signed the message and its public key
                // verifies that signature.
                if (result.cryptoObject != null && result.cryptoObject?.signature != null) {
                    try {
                        val message = toBeSignedMessage.orEmpty().toByteArray()
                        // The signer can sign only because the prompt has just authenticated this
                        // CryptoObject.
                        val signed = result.cryptoObject!!.signature!!.run { update(message); sign() }
                        success = Signature.getInstance("SHA256withECDSA").run {
                            initVerify(getKeyPair(keyName)?.public)
                            update(message)
                            verify(signed)
                        }
                        listener(success)
                    } catch (e: SignatureException) {
                        // A signing failure becomes an unchecked exception on the main thread, and
                        // listener is not called.
                        throw RuntimeException()
                    }
                } else {
                    listener(success)
                    Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show()
                }
            }

            /**
             * BiometricPrompt reports each unrecognised attempt here while the prompt stays open,
             * so listener(false) can fire several times before a later success.
             */
            override fun onAuthenticationFailed() {
                listener(false)
            }
        }
    }

    private fun getMainThreadExecutor(): Executor {
        return MainThreadExecutor()
    }

    /**
     * Posts each callback to the main looper, so listener and the Toast run on the UI thread.
     */
    inner class MainThreadExecutor : Executor {
        private val handler: Handler = Handler(Looper.getMainLooper())
        override fun execute(r: Runnable) {
            handler.post(r)
        }
    }
}
