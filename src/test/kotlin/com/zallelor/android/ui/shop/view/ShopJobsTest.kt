package com.zallelor.android.ui.shop.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.zallelor.android.R
import com.zallelor.android.backend.BackendServer
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.search.view.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shop jobs from the app's start (launcher activity, landing to home) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    companion object {
        // One server for the class: the app keeps its API clients (and their address) once built.
        private val server by lazy { BackendServer().start() }
    }
    private lateinit var activity: ZallelorActivity

    @Before
    fun start() {

        System.setProperty("zallelor.api.url", server.baseUrl)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        activity = Robolectric.buildActivity(ZallelorActivity::class.java).setup().get()
        idle(30)
        assertEquals(R.id.home_fragment, activity.findNavController(R.id.landing_container).currentDestination?.id)
    }

    @After
    fun clearSetting() {
        System.clearProperty("zallelor.api.url")
    }

    private fun idle(times: Int = 12) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); Thread.sleep(60)
    }

    private fun nav(): NavController = activity.findNavController(R.id.nav_host_fragment)

    private fun texts(v: View = activity.window.decorView): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** Taps the row of a RecyclerView that shows the given text. */
    private fun tapRow(list: Int, text: String) {
        val rv = view<RecyclerView>(list)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(row)!!.performClick()
        idle()
    }

    @Test
    fun categoryListShowsItsProductsAndOpensOneInTheProductDetail() {
        nav().navigate(R.id.navigationPlp, bundleOf("CATEGORY_ID" to "women-sneakers"))
        idle()
        val list = texts()
        assertTrue(list.toString(), "4 Results" in list && "Cloud Runner Sneaker" in list && "Platform Slip-On" in list)

        tapRow(R.id.plpFilterRecyclerView, "Court Classic Sneaker")
        assertEquals(R.id.pdpFragment, nav().currentDestination?.id)
    }

    @Test
    fun searchWithNoResultsShowsTheEmptyView() {
        nav().navigate(R.id.navToSearch)
        idle()
        var f = activity.supportFragmentManager.primaryNavigationFragment!!
        while (f !is SearchFragment) f = f.childFragmentManager.primaryNavigationFragment!!
        val search: SearchFragment = f
        search.setSearchQuery("zebra", false) // typed: the suggestions come first
        idle()
        search.onSearchInitiated("zebra")
        idle()
        assertEquals(R.id.searchFragment, nav().currentDestination?.id)
        assertEquals(View.VISIBLE, view<View>(R.id.searchFailedTitleTextView).visibility)
    }
}
