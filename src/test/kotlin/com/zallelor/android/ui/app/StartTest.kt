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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = BackendServer()
    private var apiUrl: String? = null

    @Before
    fun startBackend() {
        server.start()
        apiUrl = System.setProperty("zallelor.api.url", server.baseUrl)
    }

    /** Other tests in this JVM keep the backend they set. */
    @After
    fun stopBackend() {
        server.stop()
        apiUrl?.let { System.setProperty("zallelor.api.url", it) } ?: System.clearProperty("zallelor.api.url")
    }

    /** A new user: the launcher opens the splash, which hands over to the landing screen. */
    @Test
    fun newUserReachesLandingFromTheLauncher() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out FragmentActivity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        val nav = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        assertEquals(R.id.splash_fragment, nav.currentDestination?.id)

        // the splash waits 3 s before it routes
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(R.id.landing_fragment, nav.currentDestination?.id)
        println("screen: ${nav.currentDestination?.label} ${visibleTexts(activity)}")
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
