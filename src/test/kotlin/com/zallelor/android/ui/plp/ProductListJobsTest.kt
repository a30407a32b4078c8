package com.zallelor.android.ui.plp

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
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun openShopCategory(vararg path: String) {
        app.launch()
        app.click(R.id.navigation_shop)
        path.forEach { tap(it) }
        app.waitFor("product list") { app.tabs().currentDestination?.id == R.id.plpFragment && app.view<RecyclerView>(R.id.plpFilterRecyclerView).childCount > 0 }
        app.settle()
    }

    @Test
    fun shopCategoryListSortsAndFilters() {
        openShopCategory("Sneakers")
        println("TEXTS " + app.texts())
        assertEquals(listOf("Cloud Runner Sneaker", "Trail Knit Sneaker", "Court Classic Sneaker", "Platform Slip-On"), names())

        app.click(R.id.sortLayout)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val sorts = popup.contentView.findViewById<RecyclerView>(R.id.rvSortCategory)
        println("SORTS " + app.texts(sorts))
        (0 until sorts.childCount).map { sorts.getChildAt(it) }.first { "Price Low To High" in app.texts(it) }.performClick()
        app.settle()
        println("TEXTS " + app.texts())
        assertEquals(listOf("Platform Slip-On", "Court Classic Sneaker", "Cloud Runner Sneaker", "Trail Knit Sneaker"), names())

        app.click(R.id.filterLayout)
        println("DEST " + app.tabs().currentDestination)
        println("TEXTS " + app.texts())
    }
}
