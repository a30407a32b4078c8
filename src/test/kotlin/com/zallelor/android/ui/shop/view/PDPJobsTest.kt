package com.zallelor.android.ui.shop.view

import android.Manifest
import android.content.DialogInterface
import android.graphics.drawable.LayerDrawable
import android.location.LocationManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The product detail jobs from the app's start: category list, product, selection, cart and wish list. */
@RunWith(RobolectricTestRunner::class)
class PDPJobsTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }

    @After fun stop() = app.stop()

    private fun openProduct(name: String) {
        // The customer allowed location once, but the phone's GPS is off and they decline to turn it on.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        app.launch()
        // As the shop tab's category tap does: a fresh list, not the one left for a return from a product.
        PLPFragment.setFromPDPOrFilterPage(false)
        app.tabs().navigate(R.id.navigationPlp, bundleOf("CATEGORY_ID" to "women-sneakers"))
        app.settle()
        app.tapRow(R.id.plpFilterRecyclerView, name)
        // The GPS prompt comes only while no favourite store is set (the landing page clears it once a process).
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
        app.settle()
        assertEquals(R.id.pdpFragment, app.tabs().currentDestination?.id)
    }

    @Test
    fun productDetailShowsImagesSelectorsQuantityAndPrice() {
        openProduct("Cloud Runner Sneaker")
        val shown = app.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Cloud Runner Sneaker", "$59.99", "$69.99", "6", "7", "8", "9", "1")))
        assertEquals(2, app.view<RecyclerView>(R.id.pdpColorRecyclerView).adapter!!.itemCount)
        assertEquals(2, app.view<RecyclerView>(R.id.pdpWidthRecyclerView).adapter!!.itemCount)
        assertEquals(3, app.view<ViewPager>(R.id.pdpViewPager).adapter!!.count)
    }

    @Test
    fun addingWithoutASizeShowsThePromptAndWithOneGrowsTheCartBadge() {
        app.signIn("ben@example.com", "Passw0rd!")
        openProduct("Court Classic Sneaker")
        assertEquals("", cartBadge())
        app.click(R.id.addedToCart)
        assertEquals(View.VISIBLE, app.view<View>(R.id.sizeErrorLayout).visibility)
        assertTrue("Please select a size" in app.texts())

        app.tapRow(R.id.pdpSizeRecyclerView, "8")
        app.click(R.id.addedToCart)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && "Added to Cart" in app.texts(dialog.window!!.decorView))
        assertEquals("1", cartBadge())
        val item = app.server.baskets.values.single().items.single()
        assertEquals("1003-White-8-M", item.get("product_id").asString)
    }

    /** The count drawn on the app bar's cart icon (its count layer). */
    private fun cartBadge(): Any? {
        val cart = shadowOf(app.activity).optionsMenu.findItem(R.id.actionCart).icon as LayerDrawable
        val badge = cart.findDrawableByLayerId(R.id.cartCount)
        return badge.javaClass.getDeclaredField("mCount").apply { isAccessible = true }.get(badge)
    }
}
