package org.h.core

import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler

internal class TokenFailureHandler(internal val store: InterrogationManager) {
    fun onTokenNotReceived(domain: String, fullurl: String, msg: String, statusCode: Int) {
        val session = store.activeSession
        session?.let {
            it.sessionToken = null
            it.loadStartMillis = 0L
        }

        LogFacade.log(
            EventType.InterrogationTokenNotReceived,
            message = "$domain - $msg"
        )
        // Build or reuse a DomainData
        val domainData = store.currentDomainData
        // Existing data is reused only for the same domain. Otherwise a fresh DomainData is built,
        // with an empty userAgent if none is set yet.
        val domData = if (domainData?.domain == domain) {
            domainData
        } else {
            LocalLogger.log(LoggerHandler.ERROR, 22320L, domain)
            DomainData(domain = domain, userAgent = store.userAgent.orEmpty())
        }

        if (!store.userAgent.isNullOrEmpty()) {
            domData.userAgent = store.userAgent!!
        }

        domData.tokenReady = false
        // SLEEP keeps the failing status code. resumeIfSleeping wakes the SDK on its next public
        // call.
        store.setState(SdkStatus(SdkStateType.SLEEP, statusCode))
        store.updateDomainData(domData, store.domainCache.expiry, DomainUtils.DEFAULT_UNIT)
    }
}
