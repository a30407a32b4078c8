/*
 * Logs a failed network Result's error text at info level under the DiscoverViewModel tag. A
 * missing error response logs "null".
 */
package com.zallelor.android.ui.discover.view

import android.util.Log
import com.zallelor.android.data.network.Result

private object CustomerDetailsErrorLogger : (Result.Error) -> Unit {
    override fun invoke(it: Result.Error) {
        Log.i("DiscoverViewModel", "Error - ${it.errorResponse?.error}")
    }

}
