/*
 * Holds per-domain session state: the domain, user agent, optional client token and Config, a
 * token-ready flag, fingerprint URL and port. It is Serializable, so instances can be written out
 * with Java serialization. refreshExpiry sets the client token's expiry to the current time plus
 * an amount from DomainUtils.getExpiryMillis, counted in DomainUtils.DEFAULT_UNIT. toString prints
 * every field.
 */
package org.h.core

import io.norvomex.sdk.config.Config
import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal data class DomainData constructor(
    internal var domain: String,
    internal var userAgent: String,
    internal val clientToken: ClientToken? = null,
    internal val config: Config? = null,
    @JvmField internal var tokenReady: Boolean = false,
    internal var fingerprintURL: String? = null,
    internal val port: Int? = null
) : Serializable {

    fun refreshExpiry() {
        val expiryInMillis = DomainUtils.getExpiryMillis(this)
        val timeUnit = DomainUtils.DEFAULT_UNIT

        val calendar = Calendar.getInstance()
        // The amount is added in the unit DEFAULT_UNIT names. Sub-second units are first converted
        // to whole seconds, so with MILLISECONDS an amount of 5000 adds 5 seconds and 999 adds
        // none.
        when (timeUnit) {
            TimeUnit.DAYS -> calendar.add(Calendar.DAY_OF_MONTH, expiryInMillis.toInt())
            TimeUnit.HOURS -> calendar.add(Calendar.HOUR, expiryInMillis.toInt())
            TimeUnit.MINUTES -> calendar.add(Calendar.MINUTE, expiryInMillis.toInt())
            TimeUnit.SECONDS -> calendar.add(Calendar.SECOND, expiryInMillis.toInt())
            TimeUnit.MILLISECONDS, TimeUnit.NANOSECONDS, TimeUnit.MICROSECONDS -> calendar.add(Calendar.SECOND, timeUnit.toSeconds(expiryInMillis).toInt())
        }

        // Throws NullPointerException when clientToken is null, so call this only on instances
        // that have a token.
        clientToken!!.expiryTimestampInMilliseconds = calendar.timeInMillis
    }

    override fun toString(): String {
        return "DomainData{" +
                "domain='" + domain + '\'' +
                ", clientToken=" + clientToken +
                ", userAgent='" + userAgent + '\'' +
                ", config=" + config +
                ", tokenReady=" + tokenReady +
                ", fingerprintURL='" + fingerprintURL + '\'' +
                ", port=" + port +
                '}'
    }
}
