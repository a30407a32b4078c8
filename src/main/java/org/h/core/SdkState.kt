/*
 * Holds process-wide SDK state: the version sent as the x-kpsdk-h header, the config and a
 * timestamp. start launches preference loading on the IO dispatcher and returns without waiting
 * for it.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.config.Config
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object SdkState {
    // version would be sent as part of run time fingerprint payload
    var version: String = "01"
    var config : Config? = null
    var timestamp : Long? = null
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun start(context: Context) {
        CoroutineScope(ioDispatcher).launch {
            loadPrefs(context)
        }
    }
}
