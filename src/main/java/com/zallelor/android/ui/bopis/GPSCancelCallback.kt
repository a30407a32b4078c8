package com.zallelor.android.ui.bopis

/**
 * Callback interface invoked when enabling GPS is cancelled.
 */
interface GPSCancelCallback {
    /**
     * It takes no arguments, so the reason for cancelling is not reported.
     */
    fun cancelCallback()
}
