/*
 * Acts as a no-argument callback that loads domain data for the owner's config and user agent and
 * passes it to handleDomainData. It then reads the owner's current domain data: if its token is
 * not ready, it requests that domain's URL on the IO dispatcher; otherwise it logs the domain
 * verbosely.
 */
package org.h.core

import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshLambda(val owner: InterrogationManager) : Function0<Unit> {
    override fun invoke() {
        val loadedConfig = owner.localConfig
        val handler = owner.domainDataStore
        val userAgent = owner.userAgent
        val finalResult = handler.getDomainData(owner.context, userAgent, loadedConfig)

        owner.handleDomainData(loadedConfig, finalResult)

        owner.currentDomainData?.let { d: DomainData ->
            if (!d.tokenReady) {
                CoroutineScope(owner.ioDispatcher).launch {
                    owner.requestUrl(DomainUtils.buildDomainUrl(d.domain, owner.localConfig))
                }
            } else {
                LocalLogger.log(LoggerHandler.VERBOSE, 22314L, d.domain)
            }
        }
    }
}
