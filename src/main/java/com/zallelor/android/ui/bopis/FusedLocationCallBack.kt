package com.zallelor.android.ui.bopis

/**
 * Callback interface for fused location results, reported as a code.
 */
interface FusedLocationCallBack {
    /**
     * Only an Int code is passed. Its meaning is fixed by the implementer and the caller.
     */
    fun locationCallback(code: Int)
}
