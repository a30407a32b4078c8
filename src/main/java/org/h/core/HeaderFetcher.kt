/*
 * Answers header requests according to the latest SDK state pushed through onSdkStateChanged.
 * While the state is NETWORKCHECK, PRECOOKIE or POSTCOOKIE, fetchHeaders reschedules itself 200 ms
 * later. Once headers have succeeded or the SDK is done, it builds headers through ConfigHolder
 * and calls onSuccess. Any other state fails the callback with that state's reason and logs its
 * error code.
 */
package org.h.core

import io.norvomex.sdk.HeadersCallback
import io.norvomex.sdk.RequestHeaderReason
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class HeaderFetcher: SdkStateListener {
    private var sdkState: SdkStatus = SdkStatus(SdkStateType.NETWORKCHECK, 0)
    /**
     * A single thread runs every scheduled retry, one after another.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    override fun onSdkStateChanged(sdkState: SdkStatus) {
        synchronized(this) {
            LocalLogger.log(LoggerHandler.VERBOSE, 27000L, "")
            this.sdkState = sdkState
        }
    }


    fun fetchHeaders(dataProvider: InterrogationManager, callback: HeadersCallback) {
        LocalLogger.log(LoggerHandler.VERBOSE, 27001L, "")
        // Each call, including each scheduled retry, branches on the state held at that moment.
        when (sdkState.state) {
            SdkStateType.NETWORKCHECK, SdkStateType.POSTCOOKIE, SdkStateType.PRECOOKIE -> {
                LocalLogger.log(LoggerHandler.VERBOSE, 27001L, "State = " + sdkState.state)
                // Retry once the SDK has left the intermediate state
                executor.schedule({
                    fetchHeaders(dataProvider, callback)
                }, 200, TimeUnit.MILLISECONDS)
            }
            SdkStateType.HEADERSSUCCESS, SdkStateType.DONE -> {
                LogFacade.log(EventType.HeadersSuccess, null)
                val headerScript = ConfigHolder.buildHeaders(dataProvider.context, dataProvider.currentDomainData)
                callback.onSuccess(headerScript)
            }
            else -> {
                // The reason passed to the callback comes from the state type, while the logged
                // detail is the numeric error code carried in SdkStatus.
                val reason = RequestHeaderReason(sdkState.state.reason)
                LogFacade.log(EventType.HeadersFailure, sdkState.errorCode.toString())
                callback.onFailure(reason)
            }
        }
    }
}
