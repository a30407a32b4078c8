/*
 * Helpers for decoding and applying a server configuration response. gunzip and base64Decode turn
 * encoded payloads into text, log a warning on failure and return partial or empty text instead of
 * throwing. applyConfig parses JSON into FlagAndConfigResponse and copies the feature flag
 * booleans and remote config values into FeatureFlags and FlagBase. On a failure it records a code
 * in SdkState.version. In both cases it then persists the flags to shared preferences on the IO
 * dispatcher.
 */
package org.h.core

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ConfigUtils {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun gunzip(compressed: ByteArray): String{
        val byteStream = ByteArrayOutputStream()
        var gzipInputStream: GZIPInputStream
        try {
            gzipInputStream = GZIPInputStream(ByteArrayInputStream(compressed))
            gzipInputStream.copyTo(byteStream)
            gzipInputStream.close()
        } catch (e: Throwable) {
            LocalLogger.log(LoggerHandler.WARNING, 12003L, e.message)
        }
        // Uses the platform default charset. After a failure it returns whatever bytes were copied
        // before the error, which may be nothing.
        return byteStream.toString()
    }

    fun base64Decode(encodedString: String): String {

        try {
            return Base64.decode(encodedString, Base64.DEFAULT).toString(Charset.forName("UTF-8"))
        } catch (e: Throwable) {
            LocalLogger.log(LoggerHandler.WARNING, 12003L, e.message)
        }

        return ""
    }
    suspend fun applyConfig(context: Context, serverResponse: String) {
        fun applyFlagValues(flags: Map<String?, Any?>) {
            // Gson reads JSON numbers held in an untyped map as Double, hence the cast and toInt,
            // which truncates 3.9 to 3. A non-numeric value throws ClassCastException, which the
            // outer catch handles. Only names present in the map are overwritten.
            FlagBase.intFlags.value.forEach { intFlag -> if (flags[intFlag.name] != null)  intFlag.value = (flags[intFlag.name] as Double).toInt() }
            FlagBase.stringFlags.value.forEach {stringFlag -> if (flags[stringFlag.name] != null) stringFlag.value = flags[stringFlag.name].toString() }
        }
        try {
            val flagsDto = (Gson().fromJson(serverResponse, FlagAndConfigResponse::class.java))
            val flags: Map<String?, Boolean?>? = flagsDto?.featureFlags?.associate { it?.name to it?.value }
            val configs: Map<String?, Any?>? = flagsDto?.remoteConfig?.associate { it?.name to it?.value }
            if (flags != null) {
                // Only active flags take server values; a flag missing from the response keeps its
                // current state.
                FeatureFlags.values().forEach { currentFlag ->
                    if (currentFlag.active) flags[currentFlag.key]?.let { currentFlag.enabled = it }
                }
            }
            if (configs != null) {
                applyFlagValues(configs)
            }
            LocalLogger.log(LoggerHandler.VERBOSE, 12002L, FeatureFlags.version + "\n" + FlagBase.flagKey)
            // Gson returns null for an empty response, so that case gets its own version code
            // rather than passing through the exception handler.
            if (flagsDto == null) {
                SdkState.version = "01e"
            }
        } catch (e: Exception) {
            // The exception type selects the code stored in SdkState.version, which
            // SaveFlagsToPrefs later writes under hashValue.
            SdkState.version = when (e) {
                is JsonSyntaxException -> "01s"
                is JsonIOException -> "01p"
                else -> "01o"
            }
            LocalLogger.log(LoggerHandler.WARNING, 12003L, SdkState.version + " " + e.message)
        }
        // Runs after both success and failure, so the preferences mirror the in-memory flags
        // either way.
        withContext(DispatcherHolder.ioDispatcher) {
            SaveFlagsToPrefs(context)()
        }
    }

}
