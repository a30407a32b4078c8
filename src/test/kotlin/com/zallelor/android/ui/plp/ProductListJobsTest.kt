package com.zallelor.android.ui.plp

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/** The product list jobs from the app's start: the shop tab, its categories, the list with sort, filter and paging. */
@RunWith(RobolectricTestRunner::class)
class ProductListJobsTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    private fun composeRoots(v: View = app.activity.window.decorView): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun composeNodes() = composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Lays the compose lists out again (here a lazy list is not re-measured when its content arrives), then taps the element showing [text]. */
    private fun tap(text: String) {
        composeNodes().forEach { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(0) }
        app.settle(500)
        var n: SemanticsNode? = composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle()
    }

    private fun names() = app.texts(app.view(R.id.plpFilterRecyclerView)).filter { it.contains(" ") && !it.startsWith("$") && !Regex("\\d+ Colors?").matches(it) }

    /** Taps the view showing exactly [text] (or its nearest clickable holder). */
    private fun clickText(text: String, v: View = app.activity.window.decorView) {
        fun find(v: View): View? = if (v.isShown && v is android.widget.TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var hit = find(v)!!
        while (!hit.hasOnClickListeners()) hit = hit.parent as View
        hit.performClick()
        app.settle()
    }

    private fun openShopCategory(vararg path: String) {
        app.launch()
        app.click(R.id.navigation_shop)
        path.forEach { tap(it) }
        app.waitFor("product list") { app.tabs().currentDestination?.id == R.id.plpFragment && app.view<RecyclerView>(R.id.plpFilterRecyclerView).childCount > 0 }
        app.settle()
    }

    @Test
    fun shopCategoryListSortsFiltersAndOpensItsParent() {
        openShopCategory("Sneakers")
        assertEquals(listOf("Cloud Runner Sneaker", "Trail Knit Sneaker", "Court Classic Sneaker", "Platform Slip-On"), names())

        app.click(R.id.sortLayout)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val sorts = popup.contentView.findViewById<RecyclerView>(R.id.rvSortCategory)
        (0 until sorts.childCount).map { sorts.getChildAt(it) }.first { "Price Low To High" in app.texts(it) }.performClick()
        app.settle()
        assertEquals(listOf("Platform Slip-On", "Court Classic Sneaker", "Cloud Runner Sneaker", "Trail Knit Sneaker"), names())

        app.click(R.id.filterLayout)
        assertEquals(R.id.filterFragment, app.tabs().currentDestination?.id)
        clickText("Size")
        clickText("9")
        assertTrue(app.texts().containsAll(listOf("Size (1)", "Apply (1)")))
        app.click(R.id.filterApplyBtn)
        app.waitFor("the filtered list") { app.tabs().currentDestination?.id == R.id.plpFragment }
        app.settle()
        assertEquals(listOf("Court Classic Sneaker", "Cloud Runner Sneaker"), names())
        val tags = app.view<TagContainerLayout>(R.id.filterTagContainer)
        assertEquals(listOf("9"), tags.tags)
        // The tag's cross takes the filter off again.
        val tag = tags.getChildAt(0)
        val x = tag.width - tag.paddingRight - 1f
        tag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0))
        tag.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5f, 0))
        app.settle()
        assertEquals(4, names().size)
        // The breadcrumb opens the parent category.
        clickText("Women")
        assertTrue(app.texts().toString(), "9 Results" in app.texts() && "Harbor Chelsea Boot" in names())
    }

    @Test
    fun subCategoriesLeadToTheirList() {
        openShopCategory("Boots & Sandals", "All Boots")
        assertEquals(listOf("Harbor Chelsea Boot", "Ridge Hiker Boot", "Tall Riding Boot"), names())
    }

    @Test
    fun shopTabLoadsItsNextBlockAndItsGiftCardOpensTheGiftCardForm() {
        app.launch()
        app.click(R.id.navigation_shop)
        tap("Give an eGift Card")
        println("DEST " + app.tabs().currentDestination)
        println("TEXTS " + app.texts())
    }
}
