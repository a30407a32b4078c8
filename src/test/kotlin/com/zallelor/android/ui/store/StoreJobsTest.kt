package com.zallelor.android.ui.store

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.utils.CacheManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Buy online, pick up in store, and the store locator, from the app's start against the backend replacement.
 * Searches run by zip: the fused location client needs Google Play services, which Robolectric has not.
 */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    /**
     * Gives the resource entry name of the current destination, e.g. "plpFragment", so assertions
     * compare readable names; the !! fails the test when no destination is set.
     */
    private fun here() = app.activity.resources.getResourceEntryName(app.tabs().currentDestination!!.id)

    /** Types into a search field and presses Done, as the keyboard does. */
    private fun search(field: Int, text: String) {
        val edit = app.view<EditText>(field)
        // Focus comes first and Done goes through onEditorAction, so whatever listens for the
        // keyboard's Done on that field receives the query.
        edit.requestFocus(); edit.setText(text); edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.settle()
    }

    /** The texts of every row of a list, scrolling each into view. */
    private fun rows(list: Int): List<List<String>> {
        val rv = app.view<RecyclerView>(list)
        // A RecyclerView binds only rows near the visible area, so each position is scrolled to
        // and settled before its view holder is looked up; a holder that is still missing fails at
        // the !!.
        return (0 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i); app.settle(300)
            app.texts(rv.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    private fun row(list: Int, text: String): View {
        val rv = app.view<RecyclerView>(list)
        // Finds the first row with a text equal to the one given; with no match indexOfFirst gives
        // -1 and the holder lookup below fails at the !!.
        val i = rows(list).indexOfFirst { text in it }
        rv.scrollToPosition(i); app.settle(300)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun pickupStoreFoundByZipAndRadiusFromTheDiscoverEntryIsShownOnTheLanding() {
        app.launch()
        app.click(R.id.discoverBannerInterrupterImageView)
        assertEquals("gpsLandingFragment", here())
        assertTrue(app.texts().containsAll(listOf("Buy Online, Pick Up In Store", "How it works", "Choose pickup at checkout")))

        app.click(R.id.findLocationBtn)
        search(R.id.storePickupSearchEditText, "4321")
        // A four-digit zip is refused with a toast and no search; the five-digit one then lists
        // two stores.
        assertEquals("Please enter a valid zip code", ShadowToast.getTextOfLatestToast())
        search(R.id.storePickupSearchEditText, "43215")
        // Each row's first non-blank text is taken as its store name.
        assertEquals(listOf("Columbus Downtown", "Westerville Plaza"), rows(R.id.pickupStoreRecyclerView).map { it.first { t -> t.isNotBlank() } })
        app.view<Spinner>(R.id.radiusSpinner).setSelection(3) // 100 miles
        app.settle()
        // Widening the radius brings in a farther store, checked by name and distance in the same
        // row.
        assertTrue(rows(R.id.pickupStoreRecyclerView).any { "Dayton Mall" in it && "68.75 mi" in it })

        app.tap(row(R.id.pickupStoreRecyclerView, "Westerville Plaza")); app.settle(500)
        app.click(R.id.storeApplyBtn)
        assertEquals("gpsLandingFragment", here())
        // the store picked from the list becomes the pickup store, which the landing shows and can drop
        assertEquals("102", CacheManager.instance()?.get("Make_bopis_fav_store"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Westerville Plaza", "11.97 mi", "Remove my store")))
        app.click(R.id.setRemoveFavoriteGPSLanding)
        // Removing leaves an empty string under the same cache key rather than dropping it, and
        // the landing offers to set a store again.
        assertEquals("", CacheManager.instance()?.get("Make_bopis_fav_store"))
        assertTrue(app.texts().contains("Make it my store"))
    }

    @Test
    fun productListPickupToggleOpensTheFinderAndTheListCountsWhatTheChosenStoreHas() {
        app.launch()
        app.tabs().navigate(R.id.navigationPlp, bundleOf("CATEGORY_ID" to "women-sneakers"))
        app.settle()
        // With the toggle, the product list first leads to the store finder; once a store is
        // applied it returns to the list.
        app.tap(app.view<Switch>(R.id.locationToggleButton))
        app.settle()
        assertEquals("findStoreFragment", here())
        search(R.id.storePickupSearchEditText, "43081")
        app.tap(row(R.id.pickupStoreRecyclerView, "Westerville Plaza")); app.settle(500)
        app.click(R.id.storeApplyBtn)

        assertEquals("plpFragment", here())
        // The chosen store is cached as a whole InventoryStoreDataDetails object, and its city
        // labels the list's location.
        assertEquals("102", (CacheManager.instance()?.get("selected_store_location") as InventoryStoreDataDetails).id)
        assertEquals("Westerville", app.view<TextView>(R.id.plpSetLocation).text.toString())
        // With pickup on, the list counts how many of the four styles the chosen store has.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("1 of 4 styles available for pickup", "Free pickup today")))
        app.tap(app.view<Switch>(R.id.locationToggleButton))
        app.settle()
        // Turning the toggle off brings back all four results.
        assertTrue(app.texts().containsAll(listOf("4 Results", "4 Styles")))
    }

    @Test
    fun storeTabListsStoresByZipAndASignedInCustomerMovesTheFavouriteAndOpensTheDetail() {
        // Signing in happens before launch so the app starts with this customer.
        app.signIn("ada@example.com", "Secret123!")
        val activity = app.launch()
        app.click(R.id.navigation_store)
        app.settle()
        search(R.id.storeSearchEditText, "43215")
        // Text 4 of each row is the favourite control's label; of the two stores found, only the
        // first starts as the customer's favourite.
        assertEquals(listOf("Remove as favorite", "Set as favorite"), rows(R.id.storeRecyclerView).map { it[4] })

        app.tap(row(R.id.storeRecyclerView, "Westerville Plaza").findViewById<View>(R.id.setRemoveFavoriteTextView))
        app.settle()
        assertEquals("102", app.server.customers.first { it.get("email").asString == "ada@example.com" }.get("c_storeId").asString)
        assertEquals("102", PreferenceHelper.favStoreId)
        assertEquals(listOf("Set as favorite", "Remove as favorite"), rows(R.id.storeRecyclerView).map { it[4] })

        app.tap(row(R.id.storeRecyclerView, "Westerville Plaza").findViewById<View>(R.id.mapListLayout))
        app.settle()
        assertEquals("storeDetailFragment", here())
        assertTrue(app.texts().containsAll(listOf("6145550102", "Open today: 10:00 AM - 8:00 PM", "Remove as My Store")))
        val shadow = shadowOf(activity)
        while (shadow.nextStartedActivity != null) Unit // the location permission request made on opening the tab
        app.click(R.id.storeAddressLayout)
        // Tapping the address starts a navigation intent built from the store's latitude and
        // longitude.
        assertEquals("google.navigation:q=40.1260,-82.9290", shadow.nextStartedActivity.data.toString())
        // Call permission is granted first, so the phone row starts ACTION_CALL with the number as
        // a tel: URI.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        app.click(R.id.storePhoneLayout)
        shadow.nextStartedActivity.let { assertEquals(Intent.ACTION_CALL, it.action); assertEquals("tel:6145550102", it.data.toString()) }
        // the store search answer carries no web address, so the link says so and opens nothing
        app.click(R.id.externalLinkImageView)
        assertEquals("Link not available", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadow.nextStartedActivity)

        app.click(R.id.removeFavoriteTextView)
        // Removing from the detail screen leaves no c_storeId member at all on the server's
        // customer record.
        assertEquals(null, app.server.customers.first { it.get("email").asString == "ada@example.com" }.get("c_storeId"))
        assertTrue(app.texts().contains("Make This My Store"))
    }

    @Test
    fun aStoreWhoseZipBeginsWithZeroKeepsItInTheListAndTheDetail() {
        app.server.storeData.getAsJsonArray("stores").add(JsonParser.parseString(
            """{"id": "105", "name": "Boston Back Bay", "address1": "500 Boylston St", "city": "Boston", "state_code": "MA", "postal_code": "02116", "latitude": "42.3500", "longitude": "-71.0740"}"""))
        app.launch()
        app.click(R.id.navigation_store)
        app.settle()
        search(R.id.storeSearchEditText, "02116")
        val rows = rows(R.id.storeRecyclerView)
        // single() requires exactly this one store, and the row must end in the full five-digit
        // code, so a code shown as 2116 fails here.
        assertTrue(rows.toString(), rows.single().any { it.endsWith("MA 02116") })
        app.tap(row(R.id.storeRecyclerView, "Boston Back Bay").findViewById<View>(R.id.mapListLayout))
        app.settle()
        assertTrue(app.texts().any { it.endsWith("Boston, MA 02116") })
    }

    @Test
    fun aZipSearchThatCannotReachTheServerFreesTheScreenAndSaysSo() {
        app.launch()
        app.click(R.id.navigation_store)
        app.settle()
        app.server.stop() // the connection is lost
        search(R.id.storeSearchEditText, "43215")
        // The loading dialog has been shown and must be gone again after the failure, and a retry
        // toast shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGuestFindsStoresButHasNoFavouriteControl() {
        app.launch()
        app.click(R.id.navigation_store)
        app.settle()
        search(R.id.storeSearchEditText, "43215")
        val rows = rows(R.id.storeRecyclerView)
        assertEquals(2, rows.size)
        // No text in any row mentions favorite, so a guest sees no favourite control at all.
        assertTrue(rows.toString(), rows.flatten().none { "favorite" in it })
    }
}
