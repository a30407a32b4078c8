/*
 * Restores the DomainData objects previously serialized into the app-private file a.txt.
 * loadDomainData reads objects one after another until readObject throws, which is how the end of
 * the file is detected. It returns every object read before that point, and a missing file yields
 * an empty list. Each loaded domain is logged before the streams are closed.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.concurrent.CopyOnWriteArrayList

internal object DomainDataLoader {

    fun loadDomainData(context: Context): CopyOnWriteArrayList<DomainData> {
        val domainDataList = CopyOnWriteArrayList<DomainData>()

        var inputStream: FileInputStream? = null
        var objectInputStream: ObjectInputStream? = null

        try {
            inputStream = context.openFileInput("a.txt")
            objectInputStream = ObjectInputStream(inputStream)

            // Reads objects until the end of the stream raises an exception
            while (true) {
                // An object of another type throws ClassCastException, which also ends the loop
                // and keeps only the earlier entries.
                val domainData = objectInputStream.readObject() as DomainData
                domainDataList.add(domainData)
            }
        } catch (e: Exception) {
            LocalLogger.log(LoggerHandler.VERBOSE, 22900L, "LTS : ${e.message}")
        } finally {
            for (index in domainDataList.indices) {
                // A null element or null domain is logged as an empty string.
                val obtainedValue = domainDataList[index]?.domain ?: ""
                LocalLogger.log(LoggerHandler.INFO, 22205L, obtainedValue)
            }

            try {
                inputStream?.close()
                objectInputStream?.close()
            } catch (e: IOException) {
                LocalLogger.log(LoggerHandler.INFO, 22900L, e.message)
            }
        }

        return domainDataList
    }


}
