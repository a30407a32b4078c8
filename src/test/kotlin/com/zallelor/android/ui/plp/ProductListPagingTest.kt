package com.zallelor.android.ui.plp

import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.ui.plp.ProductListJobsTest.Companion.names
import com.zallelor.android.ui.plp.ProductListJobsTest.Companion.openShopCategory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: a category of more than one page (the app asks for 20 a page) shows its next page as the list is scrolled. */
@RunWith(RobolectricTestRunner::class)
class ProductListPagingTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    @Test
    fun scrollingTheListLoadsTheNextPage() {
        openShopCategory(app, "Kids", "Socks")
        assertTrue("24 Results" in app.texts() && "Crew Sock 1" in names(app))
        val list = app.view<RecyclerView>(R.id.plpFilterRecyclerView)
        app.waitFor("the second page") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            app.settle()
            "Crew Sock 24" in names(app)
        }
    }
}
