/*
 * The two test classes share PDPJobs, which before each test builds a harness, clears
 * PDPFragment's cart-return flag, grants location and turns the GPS provider off. openProduct
 * launches the app, then showProduct opens the women-sneakers list, taps the named row, declines
 * any GPS prompt and asserts the product page is current. Tests then drive the page and check
 * shown texts or the harness server's baskets, customers and out-of-stock alerts. The
 * shop-the-look test has its own class because, per its doc, Compose runs only in the first test
 * of a process.
 */
package com.zallelor.android.ui.shop.view

import android.Manifest
import android.content.DialogInterface
import android.graphics.drawable.LayerDrawable
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.ScrollView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.utils.CacheManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The start of the product detail jobs: location allowed, GPS off; a product opened from its category list. */
abstract class PDPJobs {
    /**
     * Created fresh in start() for every test and stopped in stop(); subclasses reach it directly
     * and through the protected helpers.
     */
    protected lateinit var app: AppHarness

    @Before
    fun start() {
        app = AppHarness()
        // The flag is set through a call on the class, not on one fragment, so it is reset before
        // every test instead of carrying over from the one before.
        PDPFragment.setFromCartPage(false) // as in a new process: no product page to come back to from the cart
        // The customer allowed location once, but the phone's GPS is off.
        val context = RuntimeEnvironment.getApplication()
        // Granting permission while the GPS provider is disabled makes the page meet a
        // switched-off GPS. The test that needs GPS on enables it again itself.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
    }

    @After fun stop() = app.stop()

    /**
     * For tests that start from nothing. Tests that launch first, or need a step between launch
     * and the page, call showProduct directly.
     */
    protected fun openProduct(name: String) {
        app.launch()
        showProduct(name)
    }

    protected fun showProduct(name: String) {
        // As the shop tab's category tap does: a fresh list, not the one left for a return from a product.
        PLPFragment.setFromPDPOrFilterPage(false)
        // The women-sneakers category is the list holding each product opened by name here: Cloud
        // Runner, Court Classic and Platform Slip-On.
        app.tabs().navigate(R.id.navigationPlp, bundleOf("CATEGORY_ID" to "women-sneakers"))
        app.settle()
        app.tapRow(R.id.plpFilterRecyclerView, name)
        // Whether the GPS prompt shows depends on the favourite store, so the decline step does
        // nothing when no prompt is up.
        declineToTurnOnGps()
        assertEquals(R.id.pdpFragment, app.tabs().currentDestination?.id)
    }

    /** The GPS prompt comes only while no favourite store is set (the landing page clears it once a process). */
    protected fun declineToTurnOnGps() {
        // The latest alert dialog can be null or one already dismissed, so the negative button is
        // tapped only while that dialog is showing.
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_NEGATIVE)?.let { app.tap(it) }
        app.settle()
    }

}

/** The product detail jobs from the app's start: category list, product, selection, cart and wish list. */
@RunWith(RobolectricTestRunner::class)
class PDPJobsTest : PDPJobs() {
    @Test
    fun productDetailShowsImagesSelectorsQuantityAndPrice() {
        openProduct("Cloud Runner Sneaker")
        val shown = app.texts()
        // The texts include two prices, sizes 6 to 9 and the quantity 1.
        assertTrue(shown.toString(), shown.containsAll(listOf("Cloud Runner Sneaker", "$59.99", "$69.99", "6", "7", "8", "9", "1")))
        // The product has 2 colours, 2 widths and 3 pager images.
        assertEquals(2, app.view<RecyclerView>(R.id.pdpColorRecyclerView).adapter!!.itemCount)
        assertEquals(2, app.view<RecyclerView>(R.id.pdpWidthRecyclerView).adapter!!.itemCount)
        assertEquals(3, app.view<ViewPager>(R.id.pdpViewPager).adapter!!.count)
        // the size chart for the product's gender opens over the page
        app.click(R.id.pdpSizeChart)
        // single() fails unless exactly one size chart fragment is attached.
        val chart = app.activity.supportFragmentManager.fragments.filterIsInstance<PDPSizeChartFragment>().single().requireView()
        // The chart's HTML must hold the row pairing size 9 with 40.
        assertTrue(shadowOf(chart.findViewById<WebView>(R.id.pdpSizeChartWebView)).lastLoadDataWithBaseURL.data.contains("<td>9</td><td>40</td>"))
    }

    @Test
    fun addingWithoutASizeShowsThePromptAndWithOneGrowsTheCartBadge() {
        app.signIn("ben@example.com", "Passw0rd!")
        openProduct("Court Classic Sneaker")
        // cartBadge yields the layer's raw count, empty before any add and "1" after one.
        assertEquals("", cartBadge())
        app.click(R.id.addedToCart)
        // A tap with no size chosen shows the size error instead of adding.
        assertEquals(View.VISIBLE, app.view<View>(R.id.sizeErrorLayout).visibility)
        assertTrue("Please select a size" in app.texts())

        app.tapRow(R.id.pdpSizeRecyclerView, "8")
        app.click(R.id.addedToCart)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && "Added to Cart" in app.texts(dialog.window!!.decorView))
        assertEquals("1", cartBadge())
        // A single basket with a single line. Its product_id joins product 1003, colour White,
        // size 8 and width M.
        val item = app.server.baskets.values.single().items.single()
        assertEquals("1003-White-8-M", item.get("product_id").asString)
    }

    @Test
    fun leavingTheProductPageByTheCartIconOrViewCartOpensTheCart() {
        openProduct("Court Classic Sneaker")
        app.click(R.id.actionCart)
        assertEquals(R.id.navigationCartFragment1, app.tabs().currentDestination?.id)
        // From the cart tab the list is opened again without a relaunch.
        showProduct("Court Classic Sneaker")
        app.tapRow(R.id.pdpSizeRecyclerView, "8")
        app.click(R.id.addedToCart)
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogCartViewButton))
        app.settle()
        assertEquals(R.id.navigationCartFragment1, app.tabs().currentDestination?.id)
    }

    @Test
    fun withAPickupStoreChosenTheItemGoesInTheBasketForThatStore() {
        app.launch()
        // As the store finder keeps the customer's pickup store.
        CacheManager.instance()?.put("Make_bopis_fav_store", "101")
        showProduct("Court Classic Sneaker")
        app.tapRow(R.id.pdpSizeRecyclerView, "8")
        // the page offers ship or pick up, the pickup at the chosen store that holds the size
        assertTrue(app.texts().containsAll(listOf("Ship to address", "Pick up in store", "Available for pickup at 100 High St , Columbus")))
        app.click(R.id.pickupRBBtn)
        app.click(R.id.addedToCart)
        val basket = app.server.baskets.values.single()
        // The basket carries the cached store's ID, "101", because pickup was chosen before the
        // add.
        assertEquals("101", basket.storeId)
        assertEquals("1003-White-8-M", basket.items.single().get("product_id").asString)
    }

    @Test
    fun aSizeNoLongerSoldLeavesAddToCartOff() {
        app.launch()
        // As a wish list row does for a saved size that the product no longer comes in.
        app.tabs().navigate(R.id.navigation_pdp, bundleOf("PRODUCT_ID" to "1003", "product_color_value" to "White",
            "product_width_value" to "M", "product_size_value" to "12"))
        app.settle()
        declineToTurnOnGps()
        assertTrue("Court Classic Sneaker" in app.texts())
        assertFalse(app.view<View>(R.id.addedToCart).isEnabled)
    }

    @Test
    fun signedInCustomerAddsTheProductToTheWishListAndRemovesIt() {
        app.signIn("ben@example.com", "Passw0rd!")
        openProduct("Court Classic Sneaker")
        app.click(R.id.pdpWishListImg)
        val dialog = app.activity.supportFragmentManager.findFragmentByTag("AddToWishlist") as PDPWishlistConfirmationDialogFragment
        val sizes = dialog.requireView().findViewById<android.widget.Spinner>(R.id.addToWishlistSizeSpinner)
        // Picks the spinner position whose PDPVariationAttributesValues value is "8"; first()
        // throws if no such size is offered.
        sizes.setSelection((0 until sizes.adapter.count).first { (sizes.adapter.getItem(it) as PDPVariationAttributesValues).value == "8" })
        app.settle()
        app.tap(dialog.requireView().findViewById(R.id.addToWishlistBtn))
        app.settle()
        // The same JSON customer object is read again after the second tap, so the removal check
        // relies on the server updating it in place.
        val ben = app.server.customers.first { it.get("email").asString == "ben@example.com" }
        assertEquals("1003-White-8-M", ben.getAsJsonArray("wishlist_items").single().asJsonObject.get("product_id").asString)
        // A second tap on the heart removes the saved item, with no dialog.
        app.click(R.id.pdpWishListImg)
        assertEquals(0, ben.getAsJsonArray("wishlist_items").size())
    }

    @Test
    fun aCustomerWithoutAWishListOpensTheProduct() {
        app.signIn("ben@example.com", "Passw0rd!")
        // the backend answers the wish list request with no lists at all
        app.answer("wishlist") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("""{"data":[]}""".toByteArray()) } }
        openProduct("Court Classic Sneaker")
        assertTrue("Court Classic Sneaker" in app.texts())
    }

    @Test
    fun anAddToCartThatFailsWithoutAMessageShowsTheGenericErrorAndFreesThePage() {
        app.signIn("ben@example.com", "Passw0rd!")
        openProduct("Court Classic Sneaker")
        app.tapRow(R.id.pdpSizeRecyclerView, "8")
        // Length -1 sends no body, so the failed add carries no message and the app falls back to
        // its generic text.
        app.answer("cart") { it.sendResponseHeaders(503, -1); it.close() }
        app.click(R.id.addedToCart)
        // getShownDialogs also lists dismissed dialogs, so only those still showing are kept.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue(shown.any { "Something went wrong. Please try again." in app.texts(it.window!!.decorView) })
        // the progress dialog is gone
        assertTrue(shown.none { it.findViewById<View>(R.id.cp_title) != null })
    }

    @Test
    fun withGpsOnAndALocationLookupThatFailsTheProductPageStillLoads() {
        // GPS turned back on for this test only, so the page's location step runs and, per the
        // test name, fails.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        openProduct("Cloud Runner Sneaker")
        assertTrue(app.texts().containsAll(listOf("Cloud Runner Sneaker", "$59.99")))
    }

    @Test
    fun aChoiceOfSizeColourAndWidthInTheWishListDialogAddsThatVariant() {
        app.signIn("ben@example.com", "Passw0rd!")
        app.launch()
        app.tabs().navigate(R.id.navigation_pdp, bundleOf("PRODUCT_ID" to "2001"))
        app.settle()
        declineToTurnOnGps()
        app.click(R.id.pdpWishListImg)
        val dialog = app.activity.supportFragmentManager.findFragmentByTag("AddToWishlist") as PDPWishlistConfirmationDialogFragment
        // Selects the spinner entry whose value matches, then settles, since a choice can reload
        // the dialog.
        fun pick(spinner: Int, value: String) {
            val s = dialog.requireView().findViewById<android.widget.Spinner>(spinner)
            s.setSelection((0 until s.adapter.count).first { (s.adapter.getItem(it) as PDPVariationAttributesValues).value == value })
            app.settle()
        }
        pick(R.id.addToWishlistSizeSpinner, "10")
        // a colour reloads the dialog's choices; the size stays
        val colours = dialog.requireView().findViewById<RecyclerView>(R.id.addTOWishlistColorSelectorRecyclerView)
        // The second colour tile. The expected ID 2001-Blue-10-W shows the colour is Blue, the
        // size 10 kept and the width W.
        app.tap(colours.getChildAt(1).findViewById(R.id.colorItemImage))
        app.settle()
        pick(R.id.addToWishlistWidthSpinner, "W")
        app.tap(dialog.requireView().findViewById(R.id.addToWishlistBtn))
        app.settle()
        val ben = app.server.customers.first { it.get("email").asString == "ben@example.com" }
        assertEquals("2001-Blue-10-W", ben.getAsJsonArray("wishlist_items").single().asJsonObject.get("product_id").asString)
    }

    @Test
    fun reviewsAndQuestionsOpenTheirPagesForTheProduct() {
        openProduct("Cloud Runner Sneaker")
        app.click(R.id.reviews)
        assertEquals(R.id.pdpReviewFragment, app.tabs().currentDestination?.id)
        // page() reads the HTML last loaded into that web view, which must name style 1001.
        assertTrue(page(R.id.pdpReviewScreen).contains("Reviews for style 1001"))
        // Back to the product page before opening the questions.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        app.click(R.id.questionAns)
        assertEquals(R.id.askQuestionWebFragment, app.tabs().currentDestination?.id)
        assertTrue(page(R.id.webView).contains("Questions and answers for style 1001"))
    }

    @Test
    fun soldOutSizeTakesAnEmailForTheAlert() {
        openProduct("Platform Slip-On")
        app.click(R.id.seeSize)
        val dialog = app.activity.supportFragmentManager.findFragmentByTag("dontSeeSize") as PDPOutOfStockFragment
        val sheet = dialog.requireView()
        app.tap(sheet.findViewById(R.id.outOfStockEmailMe))
        app.settle(500)
        // With no size and no email, Email Me shows both messages and sends nothing.
        assertTrue(app.texts(sheet).containsAll(listOf("Please select a size and width.", "Please provide your email address.")))
        val sizes = sheet.findViewById<RecyclerView>(R.id.outOfStockSizeRecyclerView)
        val row = (0 until sizes.childCount).map { sizes.getChildAt(it) }.first { "7" in app.texts(it) }
        app.tap(app.clickable(row)!!)
        sheet.findViewById<android.widget.EditText>(R.id.outOfStockEmailEditText).setText("ada@example.com")
        // The second tap, after a size row and an email, must record exactly one alert.
        app.tap(sheet.findViewById(R.id.outOfStockEmailMe))
        app.settle()
        assertEquals("10040010", app.server.outOfStockAlerts.single().get("skuNumber").asString) // black, size 7, width M
        assertTrue(app.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains("We'll send an email to ada@example.com as soon as your size is back in stock."))
    }

    /**
     * Reads the data of the last loadDataWithBaseURL call on that web view.
     */
    private fun page(webView: Int) = shadowOf(app.view<WebView>(webView)).lastLoadDataWithBaseURL.data

    /** The count drawn on the app bar's cart icon (its count layer). */
    private fun cartBadge(): Any? {
        // The cart icon is a LayerDrawable; its cartCount layer holds the badge, whose private
        // mCount field is read by reflection.
        val cart = shadowOf(app.activity).optionsMenu.findItem(R.id.actionCart).icon as LayerDrawable
        val badge = cart.findDrawableByLayerId(R.id.cartCount)
        return badge.javaClass.getDeclaredField("mCount").apply { isAccessible = true }.get(badge)
    }
}

/** Shop the look from the product page. Its own class: Compose runs only in the first test of a process here. */
@RunWith(RobolectricTestRunner::class)
class PDPShopTheLookJobsTest : PDPJobs() {
    @Test
    fun theLooksThatTagTheProductOpenFromTheBottomOfThePageAndLeadToTheirProducts() {
        openProduct("Cloud Runner Sneaker")
        // the looks load once the customer reaches the bottom of the page
        val page = app.view<ScrollView>(R.id.scrollView2)
        // Scrolling to the content's full height puts the page at its bottom, since ScrollView
        // clamps the offset.
        page.scrollTo(0, page.getChildAt(0).height)
        // as the next frame drawn after a scroll does (Robolectric draws none)
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(page.viewTreeObserver)
        app.settle()
        // The carousel's first child is a Compose host, so its semantics owner can be reached
        // through ViewRootForTest.
        val carousel = (app.view<ViewGroup>(R.id.styleInspirationCarousel).getChildAt(0) as ViewRootForTest).semanticsOwner
        // Walks the semantics tree level by level: each step takes all children of the last level,
        // and an empty level ends the sequence. flatten then yields every node, of which only the
        // clickable ones are kept.
        val looks = generateSequence(listOf(carousel.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }
            .flatten().filter { SemanticsActions.OnClick in it.config }.toList()
        assertEquals(1, looks.size) // of the product's two looks, the photo (the other is a video)
        // Runs the look's click action directly rather than through a touch.
        looks.single().config[SemanticsActions.OnClick].action!!.invoke()
        app.settle()
        assertEquals(R.id.shopTheLookFragment, app.tabs().currentDestination?.id)
        assertTrue(app.texts().containsAll(listOf("@mia.runs", "Cloud Runner Sneaker", "Sunny Slide Sandal", "$30.00")))
        // a product of the look opens its own page
        val pager = app.view<ViewGroup>(R.id.viewPager)
        // The product's name sits in a TextView whose parent is tapped as the card.
        app.tap(textView(pager, "Sunny Slide Sandal")!!.parent as View)
        app.settle()
        declineToTurnOnGps()
        assertEquals(R.id.pdpFragment, app.tabs().currentDestination?.id)
        assertTrue(app.texts().containsAll(listOf("Sunny Slide Sandal", "$29.99")))
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given one exactly, or
     * null.
     */
    private fun textView(v: View, text: String): View? = when {
        v is android.widget.TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }
}
