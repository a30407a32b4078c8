/*
 * Fills the store's domainDataCache from DomainDataLoader, records an initialisation step with the
 * shared MetricsReporter and logs how many entries were loaded. On any throwable the cache is set
 * to an empty list, so the lateinit field is assigned when run returns.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers

internal class LoadStoredDataTask(
    private val storage: DomainDataStore,
    private val context: Context
) {

    fun run() {
        try {
            storage.domainDataCache = DomainDataLoader.loadDomainData(context)

            // MetricsReporter is created lazily here, on the first call that finds no instance.
            if (MetricsReporter.instance == null) {
                MetricsReporter.instance = MetricsReporter(Dispatchers.IO, TimestampHolder())
            }
            MetricsReporter.instance!!.recordStep(
                InitPhase.INITIALISATION, "load_stored_token"
            )

            LocalLogger.log(
                LoggerHandler.INFO,
                22201L,
                storage.domainDataCache.size.toString()
            )
        } catch (e: Throwable) {
            // This also replaces a list that loaded successfully if the metrics or log step threw
            // after the assignment.
            storage.domainDataCache = CopyOnWriteArrayList()
            LocalLogger.log(LoggerHandler.INFO, 22901L, "Exception while initializing")
        }
    }
}
