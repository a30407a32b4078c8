/*
 * Helpers that pick a cache expiry for domain data and build a base URL for a domain from the
 * local configs.
 */
package org.h.core

import io.norvomex.sdk.config.Config
import io.norvomex.sdk.config.Protocol
import java.util.concurrent.TimeUnit

internal object DomainUtils {
    val DEFAULT_UNIT: TimeUnit = TimeUnit.MILLISECONDS
    private val defaultExpiry = DEFAULT_UNIT.convert(22, TimeUnit.HOURS)

    /**
     * Returns the token's expiryCache unless the token or that value is missing, or the value is
     * negative; the fallback is 22 hours, 79,200,000 ms.
     */
    fun getExpiryMillis(domainData: DomainData?): Long {

        if (domainData?.clientToken == null) return defaultExpiry

        val expiry = domainData.clientToken?.expiryCache?.toLong()

        if (expiry == null || expiry < 0) return defaultExpiry

        return expiry
    }

    /**
     * The first config whose domain matches, ignoring case, wins, and a port above zero is
     * appended, so port 8443 gives ":8443"; with no match the HTTPS prefix is used without a port.
     */
    fun buildDomainUrl(domain: String, localConfig: Array<Config>): String {

        localConfig.forEach { config ->
            if (config.domain.equals(domain, true)) {
                return buildString {
                    append(config.formattedProtocol)
                    append(domain)
                    if (config.port > 0) append(":${config.port}")
                }
            }
        }
        return "${Protocol.HTTPS.formatted()}$domain"
    }
}
