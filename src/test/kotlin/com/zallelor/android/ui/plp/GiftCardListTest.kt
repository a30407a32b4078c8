/*
 * Two tests take the same path from launch: typing "gift" in search, tapping the "gift card"
 * suggestion and opening the E-Gift Card row. The first test checks the list beside it and the
 * form it opens. The second picks the first variant and the amount 50, then taps 25 while holding
 * the server's lock. Because of that lock, the highlight checked inside must come from the tap
 * itself, not from a reply.
 */
package com.zallelor.android.ui.plp

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * From the app's start: the gift card listed by a search (beside another gift) opens the gift card form with its amounts,
 * where a tapped amount takes the highlight from the one chosen before.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardListTest {
    private lateinit var app: AppHarness

    /**
     * Each test gets a new harness, which stop() ends after the test.
     */
    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    @Test
    fun searchedGiftCardOpensTheForm() {
        app.launch()
        app.click(R.id.searchEditText)
        // isShown confirms the search screen's own field is visible before text is typed into it.
        val edit = app.view<TextView>(R.id.searchFragEditText).also { assertTrue(it.isShown) }
        edit.text = "gift"
        app.settle()
        // The suggestion leads to a list of two products. ProductListJobsTest.names keeps only
        // texts with a space that are neither prices nor colour counts.
        app.clickText("gift card")
        assertEquals(R.id.plpFragment, app.tabs().currentDestination?.id)
        assertEquals(listOf("E-Gift Card", "Gift Wrap Kit"), ProductListJobsTest.names(app))
        app.tapRow(R.id.plpFilterRecyclerView, "E-Gift Card")
        // The amounts come after the form's own request, so this polls until "100" is on screen
        // rather than asserting at once.
        app.waitFor("the gift card's amounts") { "100" in app.texts() }
        assertEquals(R.id.buyGiftCardFragment, app.tabs().currentDestination?.id)
    }

    @Test
    fun aTappedAmountTakesTheHighlightFromTheOneBefore() {
        app.launch()
        app.click(R.id.searchEditText)
        app.view<TextView>(R.id.searchFragEditText).text = "gift"
        app.settle()
        app.clickText("gift card")
        app.tapRow(R.id.plpFilterRecyclerView, "E-Gift Card")
        app.waitFor("the gift card's amounts") { "100" in app.texts() }
        // A variant tile is tapped before any amount, as in GiftCardJobsTest.
        app.tap(app.view<RecyclerView>(R.id.giftCardVariantRecyclerView).getChildAt(0).findViewById(R.id.giftCardImgVariant))
        app.settle()
        app.tapRow(R.id.giftCardAmountRecyclerView, "50") // the server's answer shows 50 chosen
        val amounts = app.view<RecyclerView>(R.id.giftCardAmountRecyclerView)
        // highlighted takes the first row whose texts contain the amount and compares its
        // amountContainer background colour to colorDefaultBlue. It throws if no row matches or if
        // the background is not a ColorDrawable.
        fun highlighted(text: String) = (0 until amounts.childCount).map { amounts.getChildAt(it) }.first { text in app.texts(it) }
            .findViewById<View>(R.id.amountContainer).let { (it.background as ColorDrawable).color == ContextCompat.getColor(app.activity, R.color.colorDefaultBlue) }
        assertTrue(highlighted("50"))
        synchronized(app.server) { // while the server has not yet answered for 25
            app.tap(app.clickable((0 until amounts.childCount).map { amounts.getChildAt(it) }.first { "25" in app.texts(it) })!!)
            // Advancing the main looper 100 ms runs the tap's UI work while no reply for 25 can
            // land.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(highlighted("25"))
            assertFalse(highlighted("50"))
        }
        // Settling after the lock is released lets the held reply finish before the harness stops.
        app.settle()
    }
}
