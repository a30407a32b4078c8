/*
 * Keeps domain data across runs. getDomainData reads the first entry of the long-term cache and
 * rejects it when it is expired or was stored for a different user agent. cacheDomainData replaces
 * that cache with the current domain data held by the ephemeral store and persists it. When the
 * first config names a different domain, getDomainData rewrites the stored domain and fingerprint
 * URL and then calls cacheDomainData.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.config.Config
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

internal class DomainDataManager(longTermStorage: DomainDataStore, store: DataStore) {

    companion object {
        /**
         * A null token counts as expired. Otherwise, with remaining = expiry minus now, data is
         * fresh only when 0 <= remaining < getExpiryMillis. With getExpiryMillis at 30000, a
         * remaining of 10000 is fresh, while 40000 or -1 is expired.
         */
        @JvmStatic
        fun isExpired(domainData: DomainData): Boolean {
            return if (domainData.clientToken != null) {
                (Calendar.getInstance()
                    .timeInMillis > domainData.clientToken!!.expiryTimestampInMilliseconds
                        || !(domainData.clientToken!!.expiryTimestampInMilliseconds
                    - Calendar.getInstance().timeInMillis
                    < DomainUtils.getExpiryMillis(domainData)
                    && domainData.clientToken!!.expiryTimestampInMilliseconds
                    - Calendar.getInstance().timeInMillis
                    >= 0))
            } else true
        }
    }

    /**
     * cacheDomainData casts this to InterrogationManager, so any other DataStore throws
     * ClassCastException there.
     */
    private val ephemeralStorage: DataStore
    internal val longTermStorage: LongTermStorage

    init {
        this.longTermStorage = longTermStorage
        this.ephemeralStorage = store
    }

    /**
     * Returns the most recently stored domain data, or null when there is none, it is expired,
     * or it was stored for another user agent.
     */
    fun getDomainData(context: Context, userAgent: String?, configs: Array<Config>): DomainData? {
        // Only the first cached entry is consulted, and cacheDomainData stores at most one.
        var domainDataList = (longTermStorage as DomainDataStore).domainDataCache
        var domainData = if (domainDataList.isEmpty()) null else domainDataList.get(0)

        if (domainData == null || isExpired(domainData) || domainData.userAgent != userAgent) {
            LocalLogger.log(
                LoggerHandler.VERBOSE,
                22305L,
                "${domainData}"
            )
            return null
        } else {
            // configs must hold at least one element, and only the first one is compared.
            val config = configs.get(0)
            if (!config.domain.equals(domainData.domain, ignoreCase = true)) {
                // The configured domain changed, so point the stored data at the new domain
                domainData.domain = config.domain

                domainData.fingerprintURL = config.domain + "/149e9513-01fa-4fb0-aad4-566afd725d1b" + "/2d206a39-8ed7-437e-a3be-862e0f06eea3" + "/fp"

                cacheDomainData(context)
            }
        }

        return domainData
    }

    fun cacheDomainData(context: Context) {
        // When the ephemeral store has no current data, the cache is left as it is, so a null
        // never erases the stored entry.
        val current = (ephemeralStorage as InterrogationManager).currentDomainData
        var domainDataList: MutableList<DomainData> =
            if (current != null) mutableListOf(
                current
            ) else mutableListOf<DomainData>()

        val domainDataStore = longTermStorage as DomainDataStore
        if (!domainDataList.isEmpty()) {
            LocalLogger.log(
                LoggerHandler.VERBOSE,
                22301L,
                "${domainDataList}"
            )
            // Holding the store's lock keeps the list swap and its persist together for any caller
            // that locks the same store.
            synchronized(domainDataStore) {
                domainDataStore.domainDataCache = CopyOnWriteArrayList<DomainData>(domainDataList)
                domainDataStore.persist(context)
            }
        }
    }

}
