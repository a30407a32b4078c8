package com.zallelor.android.ui.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.zallelor.android.R
import com.zallelor.android.backend.BackendServer
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.domain.Kasada.SKXKasada
import io.norvomex.sdk.NorvoMex
import io.norvomex.sdk.NorvoMexTest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /** Started before the app's Application, which starts the bot-defence SDK for the API's host, as on a device. */
        private val server = BackendServer()
        private var apiUrl: String? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            server.start()
            apiUrl = System.setProperty("zallelor.api.url", server.baseUrl)
        }

        /** Other tests in this JVM keep the backend they set. */
        @AfterClass @JvmStatic
        fun stopBackend() {
            server.stop()
            apiUrl?.let { System.setProperty("zallelor.api.url", it) } ?: System.clearProperty("zallelor.api.url")
        }
    }

    /** The next test starts as a new install in a new process: no session, and the SDK starts again. */
    @After
    fun forgetTheInstall() {
        server.botDefence = false
        PreferenceHelper.clearPrefs()
        ServiceGenerator.setNull()
        NorvoMex.dispose()
        SKXKasada::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun launch(): FragmentActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out FragmentActivity>
        return Robolectric.buildActivity(launcher, launch).setup().get()
    }

    private fun nav(activity: FragmentActivity) = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /** A new user: the launcher opens the splash, which hands over to the landing screen. */
    @Test
    fun newUserReachesLandingFromTheLauncher() {
        val activity = launch()
        val nav = nav(activity)
        assertEquals(R.id.splash_fragment, nav.currentDestination?.id)

        // the splash waits 3 s before it routes
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(R.id.landing_fragment, nav.currentDestination?.id)
        println("screen: ${nav.currentDestination?.label} ${visibleTexts(activity)}")
    }

    /** Bot defence on, on a new install: the SDK started with the app protects its calls, and the start ends as a guest. */
    @Test
    fun withBotDefenceOnANewInstallReachesHomeAsAGuestOnceTheSdkIsReady() {
        server.botDefence = true
        val cart = Request.Builder().url(server.baseUrl + "cart").build()
        // a call that carries no token of the SDK's is refused
        assertEquals(429, OkHttpClient().newCall(cart).execute().use { it.code })
        val nav = nav(launch())
        NorvoMexTest.playPage()
        val end = System.currentTimeMillis() + 30_000
        while (nav.currentDestination?.id != R.id.home_fragment || PreferenceHelper.authToken.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for home with a session" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
        // the guest login passed the check: it carried the SDK's token
        assertTrue(PreferenceHelper.isGuestUser)
    }

    private fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
