/*
 * Runs the callback each time the SDK reports DONE and ignores every other state.
 */
package org.h.core

internal class ReadyStateCallback(private val callback: () -> Unit) : SdkStateListener {
    override fun onSdkStateChanged(sdkState: SdkStatus) {
        if (sdkState.state == SdkStateType.DONE) callback()
    }
}
