/*
 * Drives the shop screens through AppHarness, built and launched fresh before each test and
 * stopped after it. One test opens a category's product list and taps a row into product detail.
 * The other runs a search that finds nothing and checks the empty view. Each navigation or query
 * is followed by app.settle() before the screen is read.
 */
package com.zallelor.android.ui.shop.view

import android.view.View
import androidx.core.os.bundleOf
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.ui.search.view.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop jobs from the app's start (launcher activity, landing to home) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private lateinit var app: AppHarness

    @Before
    fun start() {
        app = AppHarness()
        app.launch()
    }

    @After fun stop() = app.stop()

    @Test
    fun categoryListShowsItsProductsAndOpensOneInTheProductDetail() {
        app.tabs().navigate(R.id.navigationPlp, bundleOf("CATEGORY_ID" to "women-sneakers"))
        app.settle()
        val list = app.texts()
        // The list's texts are the failure message, so a missing name shows what was on screen
        // instead.
        assertTrue(list.toString(), "4 Results" in list && "Cloud Runner Sneaker" in list && "Platform Slip-On" in list)

        app.tapRow(R.id.plpFilterRecyclerView, "Court Classic Sneaker")
        assertEquals(R.id.pdpFragment, app.tabs().currentDestination?.id)
    }

    @Test
    fun searchWithNoResultsShowsTheEmptyView() {
        app.tabs().navigate(R.id.navToSearch)
        app.settle()
        // The SearchFragment can sit inside nested navigation hosts, so the loop walks down
        // primary navigation fragments until it reaches one; the !! fails the test if the chain
        // ends first.
        var f = app.activity.supportFragmentManager.primaryNavigationFragment!!
        while (f !is SearchFragment) f = f.childFragmentManager.primaryNavigationFragment!!
        val search: SearchFragment = f
        search.setSearchQuery("zebra", false) // typed: the suggestions come first
        app.settle()
        // Submitting the same query then runs the search: the destination stays the search screen
        // and its failure title becomes visible.
        search.onSearchInitiated("zebra")
        app.settle()
        assertEquals(R.id.searchFragment, app.tabs().currentDestination?.id)
        assertEquals(View.VISIBLE, app.view<View>(R.id.searchFailedTitleTextView).visibility)
    }
}
