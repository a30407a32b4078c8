/*
 * Unwraps an encoded configuration string in three layers (Base64, then gzip, then Base64 again)
 * and hands the result to ConfigUtils.applyConfig; any failure is only logged as a warning.
 */
package org.h.core

import android.content.Context
import android.util.Base64
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler

class DecodeAndStoreTask(private val encodedData: String, private val context: Context) {
    suspend fun run() {
        try {
            val encoded = Base64.decode(encodedData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            val unzipped = ConfigUtils.gunzip(encoded)
            val decoded = ConfigUtils.base64Decode(unzipped)
            ConfigUtils.applyConfig(context, decoded)

        } catch (e: Throwable) {
            // A throwable from any step ends the run here and is not rethrown, so a string that
            // fails to decode or unzip never reaches applyConfig.
            LocalLogger.log(
                LoggerHandler.WARNING,
                12003L,
                e.message
            )
        }
    }
}
