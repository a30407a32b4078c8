/*
 * Robolectric tests of the discover tab for a customer signed in before launch. Each test launches
 * the app, selects the discover tab, waits until navigation reaches it and settles. It then reads
 * the feed's texts, taps a banner or answers one of the feed's questions, and checks the
 * destination reached; for the answer it also checks the points on the server.
 */
package com.zallelor.android.ui.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start, a signed-in customer's discover feed: banners, engagements, the lookbook, videos and pickup in store. */
@RunWith(RobolectricTestRunner::class)
class DiscoverScreenTest {
    private lateinit var app: AppHarness

    @Before fun start() {
        app = AppHarness()
        app.signIn("ada@example.com", "Secret123!")
    }

    @After fun stop() = app.stop()

    /**
     * Collects every shown view with the given id, depth first with each parent before its
     * children, so indexes 0 and 1 follow the layout's order.
     */
    private fun all(id: Int, v: View = app.activity.window.decorView): List<View> =
        (if (v.id == id && v.isShown) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(id, g.getChildAt(it)) } } ?: emptyList())

    private fun openDiscover() {
        app.launch()
        app.click(R.id.navigation_discover)
        // Waits until the nav controller's destination is the discover tab before settling.
        app.waitFor("discover") { app.tabs().currentDestination?.id == R.id.navigation_discover }
        app.settle()
    }

    @Test
    fun feedShowsPointsEngagementsProductsAndLookbookAndItsBannerOpensTheVideos() {
        openDiscover()
        val feed = app.texts()
        assertTrue(feed.toString(), feed.containsAll(listOf("Welcome back, Ada", "2,400", "Answer & Earn", "What is your zip code?",
            "Trending Now", "Cloud Runner Sneaker", "City sneakers", "Shop the look", "Pickup details")))
        // The second shown banner opens the videos; the first, in the next test, opens pickup in
        // store.
        app.tap(all(R.id.discoverBannerInterrupterImageView)[1])
        app.settle()
        assertEquals(R.id.zallelorCommercialsFragment, app.tabs().currentDestination?.id)
        assertTrue(app.texts().contains("Spring Collection"))
    }

    @Test
    fun pickupBannerOpensPickupInStore() {
        openDiscover()
        app.tap(all(R.id.discoverBannerInterrupterImageView)[0])
        app.settle()
        assertEquals(R.id.gpsLandingFragment, app.tabs().currentDestination?.id)
        assertTrue(app.texts().contains("Buy Online, Pick Up In Store"))
    }

    @Test
    fun anEngagementAnsweredFromTheFeedEarnsPointsAndLeavesIt() {
        openDiscover()
        app.tapRow("Which fit do you like best?")
        // Taps the clickable view within the first answer row, settles 300 ms, then saves.
        app.tap(app.clickable(app.view<RecyclerView>(R.id.singleSelectNewRecyclerView).getChildAt(0))!!); app.settle(300)
        app.click(R.id.singleSelectBtnSave)
        // The flow goes on to the next question; closing it returns to the feed.
        assertTrue(app.texts().containsAll(listOf("4 of 7", "Who do you shop for?")))
        app.click(R.id.personalizationShopForClose)
        assertEquals(R.id.navigation_discover, app.tabs().currentDestination?.id)
        val feed = app.texts()
        // Worked numbers: 2,400 points before and 2,430 after, so the answer earned 30; the
        // answered question leaves the feed while the next one shows there.
        assertTrue(feed.toString(), "2,430" in feed && "Which fit do you like best?" !in feed && "Who do you shop for?" in feed)
        assertEquals(2430, app.server.customers.first { it.get("email").asString == "ada@example.com" }.get("points").asInt)
    }
}
