package org.h.core

/**
 * Remote feature flags. active: the server may set it (x-kpsdk-fc); enabled: its current value.
 */
enum class FeatureFlags(@JvmField val key: String, @JvmField val active: Boolean, @JvmField var enabled: Boolean) {
    RemoteLogFlag("remoteLog", true, false),
    PerformanceMetricsFlag("performanceMetrics", true, false),
    PrepareWebViewFlag("prepareWebView", true, true),
    OkhttpListenerFlag("okhttpListener", true, true);

    companion object {
        val version: String get() = FeatureFlagsReport().toString()
        override fun toString() = version
    }
}
