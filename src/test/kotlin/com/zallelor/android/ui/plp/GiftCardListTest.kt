package com.zallelor.android.ui.plp

import android.widget.TextView
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: the gift card listed by a search (beside another gift) opens the gift card form with its amounts. */
@RunWith(RobolectricTestRunner::class)
class GiftCardListTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    @Test
    fun searchedGiftCardOpensTheForm() {
        app.launch()
        app.click(R.id.searchEditText)
        val edit = app.view<TextView>(R.id.searchFragEditText).also { assertTrue(it.isShown) }
        edit.text = "gift"
        app.settle()
        app.clickText("gift card")
        assertEquals(R.id.plpFragment, app.tabs().currentDestination?.id)
        assertEquals(listOf("E-Gift Card", "Gift Wrap Kit"), ProductListJobsTest.names(app))
        app.tapRow(R.id.plpFilterRecyclerView, "E-Gift Card")
        app.waitFor("the gift card's amounts") { "100" in app.texts() }
        assertEquals(R.id.buyGiftCardFragment, app.tabs().currentDestination?.id)
    }
}
