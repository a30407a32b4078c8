/*
 * Logs the errorResponse's error at info level under the "DiscoverViewModel" tag; a null
 * errorResponse is logged as "null".
 */
package com.zallelor.android.ui.loyalty.view

import android.util.Log
import com.zallelor.android.data.network.Result

internal object UserDetailErrorHandler : (Result.Error) -> Unit {
    override fun invoke(result: Result.Error) {
        Log.i("DiscoverViewModel", "Error - ${result.errorResponse?.error}")
    }

}
