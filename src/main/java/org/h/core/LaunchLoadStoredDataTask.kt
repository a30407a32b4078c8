/*
 * Launches LoadStoredDataTask as a coroutine in the given scope on the store's dispatcher and
 * returns its Job.
 */
package org.h.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchLoadStoredDataTask(
    private val storage: DomainDataStore,
    private val context: Context
) {

    fun start(scope: CoroutineScope) = scope.launch(storage.dispatcher) {
        LoadStoredDataTask(storage, context).run()
    }
}
