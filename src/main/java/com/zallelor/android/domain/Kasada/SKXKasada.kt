/*
 * Starts and reconfigures the NorvoMex SDK for the app's API host, and exposes its readiness as
 * LiveData. One process-wide instance comes from getInstance, and initialize runs the SDK setup at
 * most once per instance. deInitialize acts only after initialize was called, and it replaces the
 * protected-endpoint configuration. SDK callbacks push readiness to the LiveData on the main
 * thread and record it in CacheManager.
 */
package com.zallelor.android.domain.Kasada

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvotro.instrument.LanvoTro
import com.zallelor.android.extensions.asLiveData
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.ZallelorConfig
import io.ktor.http.HttpHeaders
import io.norvomex.sdk.NorvoMex
import io.norvomex.sdk.NorvoMexReadinessListener
import io.norvomex.sdk.Priority
import io.norvomex.sdk.config.Config
import io.norvomex.sdk.config.Method
import io.norvomex.sdk.config.Protocol
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SKXKasada : AlertDialogListener {
    /**
     * Set before the SDK call, so if generateUserAgent or NorvoMex.init throws, later initialize
     * calls still do nothing.
     */
    var hasTriedToBeInitialized = false

    private val isInitializedMutableLiveData = MutableLiveData<Boolean>()
    val isInitializedLiveData: LiveData<Boolean> = isInitializedMutableLiveData.asLiveData()

    companion object {
        var isDialogShown: Boolean = false
        @Volatile
        private var instance: SKXKasada? = null
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second null check inside synchronized stops two threads from both creating one.
        fun getInstance(): SKXKasada =
            instance ?: synchronized(this) {
                instance ?: SKXKasada().also { instance = it }
            }
    }

    fun initialize(context: Context) {
        if (!hasTriedToBeInitialized) {
            hasTriedToBeInitialized = true
            // The first config covers every method on all paths of the API host; the second adds
            // POST on the same host and port.
            val config = protectedConfig(Method.ANY, "/*")
            val configPost = Config.create(Protocol.HTTP, Method.POST, apiUrl.host, apiUrl.port, "/*")
            NorvoMex.init(
                context,
                generateUserAgent(context),
                norvoMexReadinessListener,
                Priority.HIGH,
                config,
                configPost
            )
        }
    }

    fun deInitialize(context: Context) {
        if (!hasTriedToBeInitialized) return
        // hasTriedToBeInitialized is not cleared here, so initialize will not run NorvoMex.init
        // again afterwards.
        NorvoMex.update(generateUserAgent(context), protectedConfig(Method.GET, "/no/endpoint"))
    }

    /** The app's API base URL: its host is the domain the SDK protects, and the SDK's own calls go there. */
    private val apiUrl get() = URL(ZallelorConfig.BASE_URL)

    /**
     * The scheme "http" selects Protocol.HTTP and any other scheme selects HTTPS. java.net.URL
     * reports port -1 when BASE_URL has no explicit port, and that -1 is passed on.
     */
    private fun protectedConfig(method: Method, vararg endpoints: String): Config =
        Config.create(if (apiUrl.protocol == "http") Protocol.HTTP else Protocol.HTTPS, method, apiUrl.host, apiUrl.port, *endpoints)

    private val norvoMexReadinessListener: NorvoMexReadinessListener = object : NorvoMexReadinessListener {
        override fun onReady() {
            CacheManager.instance()?.let { cacheManager ->
                cacheManager.put("mobile_shield_ready", true)
            }
            // LiveData.value may only be set on the main thread, so the update is launched on
            // Dispatchers.Main rather than assuming which thread the SDK calls back on.
            CoroutineScope(Dispatchers.Main).launch {
                isInitializedMutableLiveData.value = true
            }
        }

        override fun onInitialisationInProgress() {
            CoroutineScope(Dispatchers.Main).launch {
                isInitializedMutableLiveData.value = false
            }
        }

        override fun onUnreachableServer(errorId: Int) {
            // Only errorId 3 is reported to LanvoTro; other ids are ignored.
            when (errorId) {
                3 -> {
                    LanvoTro.sendError(602, "N/A")
                }
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun generateUserAgent(context: Context): String {
        val applicationName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName, 0
        )
        val appVersion = packageInfo.versionName
        val appBuild = packageInfo.longVersionCode
        val osType = "Android"
        val osVersion = Build.VERSION.RELEASE
        // For example, label "Shop", version "2.1", build 42 on Android 14 gives "Shop/2.1 (pkg;
        // build:42; Android 14)", followed by Ktor's HttpHeaders.UserAgent constant.
        return "$applicationName/$appVersion (${packageInfo.packageName}; build:$appBuild; $osType $osVersion) ${HttpHeaders.UserAgent}"
    }

    override fun onPositiveButtonClick(statusCode: Int) {}

    override fun onNegativeButtonClick(statusCode: Int) {}
}
