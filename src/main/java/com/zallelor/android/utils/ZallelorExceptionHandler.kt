/*
 * Maps a backend HTTP status to a localized user message, reading strings through the
 * application's context.
 */
package com.zallelor.android.utils

import com.zallelor.android.R
import com.zallelor.android.ui.app.ZallelorApplication

/** Message shown for an error status from the backend. */
class ZallelorExceptionHandler {
    fun handleZallelorServerErrorResponse(status: Int): String {
        val context = ZallelorApplication.applicationContext()
        // Any 5xx status, such as 503, gives the server error text; every other value, 404 or 0
        // included, gives the generic text.
        return when (status) {
            in 500..599 -> context.getString(R.string.server_error)
            else -> context.getString(R.string.generic_error)
        }
    }
}
