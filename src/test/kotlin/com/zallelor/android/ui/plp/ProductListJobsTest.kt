package com.zallelor.android.ui.plp

import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.ui.common.widgets.TagContainerLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The product list from the app's start: a shop tab category, sorted, filtered (with its tag) and left by its
 * breadcrumb; a search suggestion's list.
 */
@RunWith(RobolectricTestRunner::class)
class ProductListJobsTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    @Test
    fun shopCategoryListSortsFiltersAndOpensItsParent() {
        openShopCategory(app, "Sneakers")
        assertEquals(listOf("Cloud Runner Sneaker", "Trail Knit Sneaker", "Court Classic Sneaker", "Platform Slip-On"), names(app))

        app.click(R.id.sortLayout)
        val sorts = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvSortCategory)
        app.tap(app.clickable((0 until sorts.childCount).map { sorts.getChildAt(it) }.first { "Price Low To High" in app.texts(it) })!!)
        app.settle()
        assertEquals(listOf("Platform Slip-On", "Court Classic Sneaker", "Cloud Runner Sneaker", "Trail Knit Sneaker"), names(app))

        app.click(R.id.filterLayout)
        assertEquals(R.id.filterFragment, app.tabs().currentDestination?.id)
        app.clickText("Size")
        app.clickText("9")
        assertTrue(app.texts().containsAll(listOf("Size (1)", "Apply (1)")))
        app.click(R.id.filterApplyBtn)
        app.waitFor("the filtered list") { app.tabs().currentDestination?.id == R.id.plpFragment }
        app.settle()
        assertEquals(listOf("Court Classic Sneaker", "Cloud Runner Sneaker"), names(app))
        val tags = app.view<TagContainerLayout>(R.id.filterTagContainer)
        assertEquals(listOf("9"), tags.tags)
        // The tag's cross takes the filter off again.
        val tag = tags.getChildAt(0)
        val x = tag.width - tag.paddingRight - 1f
        tag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0))
        tag.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5f, 0))
        app.settle()
        assertEquals(4, names(app).size)
        // The breadcrumb opens the parent category.
        app.clickText("Women")
        assertTrue(app.texts().toString(), "9 Results" in app.texts() && "Harbor Chelsea Boot" in allNames(app))
    }

    @Test
    fun searchSuggestionOpensItsProductListAndIsKeptAsRecent() {
        app.signIn("ada@example.com", "Secret123!")
        app.launch()
        app.click(R.id.searchEditText)
        assertEquals(R.id.searchFragment, app.tabs().currentDestination?.id)
        val edit = app.view<TextView>(R.id.searchFragEditText).also { assertTrue(it.isShown) }
        edit.text = "chelsea"
        app.settle()
        app.clickText("chelsea boot")
        assertEquals(R.id.plpFragment, app.tabs().currentDestination?.id)
        assertEquals(listOf("Harbor Chelsea Boot"), names(app))

        // Back on the search screen, which keeps the words typed; once they are cleared, the search is listed
        // among the recent ones, beside the trending products.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        assertEquals(R.id.searchFragment, app.tabs().currentDestination?.id)
        assertEquals("chelsea", app.view<TextView>(R.id.searchFragEditText).text.toString())
        app.click(R.id.actionSearchClose)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Recent Searches", "chelsea boot", "Velocity Running Shoe")))

        // On Discover, once its content is swiped up past the search bar, the app bar's search icon opens search.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        app.swipeUp(app.view(R.id.discoverScrollView))
        app.click(R.id.discoverSearchIcon)
        assertEquals(R.id.searchFragment, app.tabs().currentDestination?.id)
    }

    /** Taps the view showing exactly [text] (or its nearest clickable holder). */
    companion object {
        /** The product names the list shows, in order. */
        fun names(app: AppHarness) = productNames(app.texts(app.view(R.id.plpFilterRecyclerView)))

        /** The product names of the whole list, as a user scrolls it from top to bottom. */
        fun allNames(app: AppHarness) = productNames(app.scrolledTexts(app.view(R.id.plpFilterRecyclerView)))

        private fun productNames(texts: List<String>) = texts.filter { it.contains(" ") && !it.startsWith("$") && !Regex("\\d+ Colors?").matches(it) }

        /** From the app's start: the shop tab, then the categories named, to their product list. */
        fun openShopCategory(app: AppHarness, vararg path: String) {
            app.launch()
            app.click(R.id.navigation_shop)
            path.forEach { app.composeTap(it) }
            app.waitFor("product list") { app.tabs().currentDestination?.id == R.id.plpFragment && app.view<RecyclerView>(R.id.plpFilterRecyclerView).childCount > 0 }
            app.settle()
        }
    }
}
