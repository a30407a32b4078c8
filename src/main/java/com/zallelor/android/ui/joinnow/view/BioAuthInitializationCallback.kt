package com.zallelor.android.ui.joinnow.view

/**
 * Stateless no-op: one shared instance serves every caller and ignores the result.
 */
private object BioAuthInitializationCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The result is intentionally ignored.
    }
}
