/*
 * Decorates OkHttp requests to endpoints the SDK lists. Unlisted requests pass through untouched,
 * and listed ones get the SDK's headers once its token is ready. When the token is not ready, a
 * LAZY protected route goes out at once with fallback headers. Otherwise the call waits up to
 * timeoutMillis, by latch or by polling depending on a feature flag, and throws NotReadyException
 * if the token is still not ready. Each decorated response is passed to the SDK through
 * parseResponse.
 */
package org.h.core

import android.content.Context
import io.norvomex.sdk.NorvoMexInterface
import io.norvomex.sdk.NotReadyException
import io.norvomex.sdk.Priority
import io.norvomex.sdk.config.Method
import io.norvomex.sdk.logger.LocalLogger
import io.norvomex.sdk.logger.LoggerHandler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class ShieldInterceptor(
    private val localNorvoMex: NorvoMexInterface,
    private val priority: Priority,
    private val timeoutMillis: Int,
    private val context: Context?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url      = chain.request().url
        val method   = chain.request().method
        val host     = url.host
        val path     = url.encodedPath
        val builder  = chain.request().newBuilder()
        // localNorvoMex must be a NorvoMexImpl, or this cast throws ClassCastException for
        // every request.
        val sdk = localNorvoMex as NorvoMexImpl;

        // Short-circuit for any non-listed endpoint
        if (!sdk.matchesEndpoint(method, host, path)) {
            LogFacade.log(EventType.ProtectOkhttpPassThrough, null)
            return chain.proceed(chain.request())
        }

        // Not ready yet: wait for the SDK or fail
        val ready = sdk.store.isTokenReady()
        if (!ready) {
            // Lazy early fallback
            if (priority == Priority.LAZY && ProtectedRoutes.routes.contains(InternalPath(Method.valueOf(chain.request().method), chain.request().url.encodedPath))) {
                return proceedWithHeaders(chain, host, builder, true)
            }

            // The flag picks the wait strategy: a state listener with a latch when enabled, and
            // 100 ms polling when not.
            val attachedListener = FeatureFlags.OkhttpListenerFlag.enabled

            if(attachedListener) {
                // Block up to timeoutMillis for readiness
                val latch = CountDownLatch(1)
                val remaining = timeoutMillis
                // The listener is registered before the refresh, so a DONE reached during the
                // refresh still counts down the latch.
                sdk.addStateListener(ReadyStateCallback { latch.countDown() })

                if (priority == Priority.LAZY) {
                    // For LAZY priority, this starts a refresh before any waiting.
                    RefreshLambda(sdk.store)()
                }

                // Readiness is checked again so there is no wait when the token arrived in the
                // meantime, and a timeout of zero or less skips the wait.
                if (remaining > 0 && !sdk.store.isTokenReady()) {
                    latch.await(remaining.toLong(), TimeUnit.MILLISECONDS)
                }

                // await also returns on timeout, so readiness is read again instead of relying on
                // the latch.
                if (sdk.store.isTokenReady()) {
                    return proceedWithHeaders(chain, host, builder, false)
                }
            }

            if (!attachedListener) {
                var remaining = timeoutMillis
                var interrupted = false
                val sdk = localNorvoMex as NorvoMexImpl

                if (priority == Priority.LAZY) {
                    RefreshLambda(sdk.store)()
                }
                // Poll every 100 ms until ready or the timeout is used up
                while (remaining > 0) {
                    val nowReady: Boolean
                    try {
                        Thread.sleep(100)
                        nowReady = sdk.store.isTokenReady()
                    } catch (e: Exception) {
                        LocalLogger.log(
                            LoggerHandler.ERROR,
                            22105L,
                            e.localizedMessage
                        )
                        // An interrupted sleep ends the wait and leads to NotReadyException,
                        // without checking readiness again.
                        interrupted = true
                        break
                    }
                    if (!nowReady) {
                        // Example: a timeoutMillis of 350 allows four sleeps (at 350, 250, 150 and
                        // 50 remaining), about 400 ms, because the loop runs while remaining > 0.
                        remaining -= 100
                    } else {
                        break
                    }
                }
                if (!interrupted && sdk.store.isTokenReady()) {
                    return proceedWithHeaders(chain, host, builder, false)
                }
            }
            LogFacade.log(EventType.ProtectOkhttpNotReadyException, null)
            // timed out while still not ready → fail
            throw NotReadyException()
        }

        // We’re ready: inject actual SDK headers and fire the real call
        return proceedWithHeaders(chain, host, builder,false)
    }

    private fun proceedWithHeaders(
        chain: Interceptor.Chain,
        host: String,
        builderL: Request.Builder,
        isFallback: Boolean
    ): Response {
        // Fallback headers are fixed values plus the SDK and device versions. Otherwise the SDK
        // supplies headers for this host.
        val headers = if (isFallback) {
            hashMapOf(
                "x-kpsdk-v" to "a-1.19.0",
                "x-kpsdk-h" to SdkState.version,
                "x-kpsdk-dv" to ConfigHolder.deviceVersion(context)
            )
        } else {
            localNorvoMex.getHeaders(host)
        }

        LogFacade.log(EventType.ProtectOkhttpDecorate, null)

        LocalLogger.log(
            LoggerHandler.INFO,
            22100L,
            headers.toString()
        )

        // header() replaces any value with the same name, so an x-kpsdk-v in headers overrides
        // this one.
        builderL.header("x-kpsdk-v", "a-1.19.0")


        headers.forEach { (key, value) -> builderL.header(key, value) }
        val response = chain.proceed(builderL.build())

        LocalLogger.log(
            LoggerHandler.INFO,
            22101L,
            response.toString()
        )

        // Notify sdk about all responses so it can perform its internal logic
        localNorvoMex.parseResponse(response)

        // The response is returned to the chain as received; parseResponse only observes it.
        return response
    }
}
