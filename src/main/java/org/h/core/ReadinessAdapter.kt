/*
 * Turns internal SDK state changes into calls on the public readiness listener. Each state is
 * logged first and then grouped. The waiting state, the in-progress states, the sleep, retry,
 * suspend and failure states, and DONE each map to one callback. Any other state is only logged.
 */
package org.h.core

import io.norvomex.sdk.NorvoMexReadinessListener
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler

internal class ReadinessAdapter(private val listener: NorvoMexReadinessListener) : SdkStateListener {
    override fun onSdkStateChanged(sdkState: SdkStatus) {
        LocalLogger.log(
            LoggerHandler.VERBOSE,
            28000L,
            sdkState.state.name
        )
        when (sdkState.state) {
            SdkStateType.INTERROGATE -> {
                // Waiting to interrogate
                listener.onAwaitingInterrogation()
            }
            SdkStateType.NETWORKCHECK,
            SdkStateType.INTERROGATE_IN_PROGRESS,
            SdkStateType.DEVICE_ID_IN_PROGRESS,
            SdkStateType.CLIENT_TOKEN_IN_PROGRESS -> {
                // Interrogating, Getting deviceId or Getting clientToken
                LocalLogger.log(
                    LoggerHandler.VERBOSE,
                    28004L,
                    ""
                )
                listener.onInitialisationInProgress()
            }

            SdkStateType.SLEEP,
            SdkStateType.SLEEP_NETWORKDOWN,
            SdkStateType.RETRY_DOMAIN_DATA,
            SdkStateType.OFFLINE_RETRY,
            SdkStateType.CT_SUSPEND,
            SdkStateType.FAILURE -> {
                LocalLogger.log(
                    LoggerHandler.VERBOSE,
                    28002L,
                    sdkState.errorCode.toString()
                )
                // The reason comes from the state constant, so two statuses with the same state
                // report the same reason. The error code is only logged.
                listener.onUnreachableServer(sdkState.state.reason)
            }

            SdkStateType.DONE -> {
                // SDK is ready
                LocalLogger.log(
                    LoggerHandler.VERBOSE,
                    28001L,
                    ""
                )
                listener.onReady()
            }

            else -> {}
        }
    }
}
