/*
 * Keeps the DomainData entries in memory and mirrors them to the private file a.txt as a sequence
 * of serialized objects. Construction blocks the calling thread until LoadStoredDataTask has
 * filled domainDataCache on the dispatcher, so the lateinit list is set before the store is used.
 * addDomainData runs an upsert on a new thread. The upsert holds the store's monitor, replaces an
 * entry whose domain matches ignoring case or else appends, and then rewrites the whole file.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class DomainDataStore internal constructor(
    context: Context,
    val dispatcher: CoroutineDispatcher
) : LongTermStorage() {

    /**
     * Assigned only by LoadStoredDataTask, either with the loaded list or with an empty one after
     * an error; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var domainDataCache: CopyOnWriteArrayList<DomainData>

    constructor(context: Context) : this(context, Dispatchers.IO)

    init {
        initialize(context)
    }

    fun initialize(context: Context) {

        LocalLogger.log(LoggerHandler.INFO, 22200L, null)
        // runBlocking waits for the child job launched in its scope, so initialize returns only
        // after the load has finished.
        runBlocking {
            LaunchLoadStoredDataTask(this@DomainDataStore, context).start(this)
        }
    }

    override fun addDomainData(context: Context, domainData: DomainData) {
        // Returns at once. Concurrent calls are serialized by the lock in upsertDomainData, not
        // ordered by call time.
        Thread { upsertDomainData(this, context, domainData) }.start()
    }

    private companion object {

        private fun upsertDomainData(store: DomainDataStore, context: Context, domainData: DomainData): Unit = synchronized(store) {
            val list = store.domainDataCache
            for (i in 0 until list.size) {
                // A stored entry for Example.com matches a new one for example.com, so it is
                // replaced at the same index instead of being added as a duplicate.
                if (list[i].domain.equals(domainData.domain, ignoreCase = true)) {
                    LocalLogger.log(
                        LoggerHandler.VERBOSE,
                        22202L,
                        "Updating $i"
                    )
                    store.domainDataCache[i] = domainData
                    return store.persist(context)
                }
            }
            LocalLogger.log(LoggerHandler.INFO, 22203L, null)
            store.domainDataCache.add(domainData)
            store.persist(context)
        }
    }

    fun persist(context: Context) {
        val domainData = this.domainDataCache
        try {
            LocalLogger.log(
                LoggerHandler.INFO,
                22204L,
                null
            )
            // The old file is removed first because MODE_APPEND below would otherwise write the
            // objects after the previous contents.
            context.deleteFile("a.txt")
            LocalLogger.log(
                LoggerHandler.INFO,
                22206L,
                null
            )
            val fileStream = context.openFileOutput("a.txt", Context.MODE_APPEND)
            val objectOutStream = ObjectOutputStream(fileStream)
            val size = domainData.size
            for (i in 0 until size) {
                LocalLogger.log(
                    LoggerHandler.INFO,
                    22207L,
                    null
                )
                objectOutStream.writeObject(domainData[i])
            }
            LocalLogger.log(
                LoggerHandler.INFO,
                22208L,
                null
            )
            fileStream.close()
            objectOutStream.close()
        } catch (e: IOException) {
            LocalLogger.log(
                LoggerHandler.ERROR, 22209L, e.message
            )
        }
    }
}
