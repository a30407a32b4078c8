package com.zallelor.android.ui.plp

import com.zallelor.android.AppHarness
import com.zallelor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: scrolled to its end, a shop tab (also one chosen again) loads its next block (one a page), whose card opens its list. */
@RunWith(RobolectricTestRunner::class)
class ShopTabLoadMoreTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    @Test
    fun theTabsSecondBlockLoadsAtItsEnd() {
        app.launch()
        app.click(R.id.navigation_shop)
        app.composeTap("Women") // the tab shown, chosen again
        app.composeTap("Shop Boots")
        app.waitFor("product list") { app.tabs().currentDestination?.id == R.id.plpFragment }
        app.settle()
        assertEquals(listOf("Harbor Chelsea Boot", "Ridge Hiker Boot", "Tall Riding Boot"), ProductListJobsTest.names(app))
    }
}
