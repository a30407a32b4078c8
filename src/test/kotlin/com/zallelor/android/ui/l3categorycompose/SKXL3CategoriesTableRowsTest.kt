package com.zallelor.android.ui.l3categorycompose

import com.zallelor.android.data.models.shop.SKXCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SKXL3CategoriesTableRowsTest {

    @Test
    fun eachL3GivesItsBannerThenItsL4ListOnlyWhenItHasL4s() {
        val running = SKXCategory(categoryId = "running", title = "Running", categories = listOf(
            SKXCategory(categoryId = "trail", title = "Trail"),
            SKXCategory(categoryId = "road", title = "Road"),
        ))
        val walking = SKXCategory(categoryId = "walking", title = "Walking")

        val rows = skxL3CategoriesTableRows(listOf(running, walking))

        assertEquals(3, rows.size)
        assertEquals(running, (rows[0] as SKXL3CategoriesTableRow.L3CategoryBannerImageRow).row.category)
        val section = (rows[1] as SKXL3CategoriesTableRow.L4CategoriesTableRow).row.sections.single()
        assertEquals(running, section.header.category)
        assertEquals(listOf("trail", "road"), section.rows.map { it.category.categoryId })
        assertEquals(walking, (rows[2] as SKXL3CategoriesTableRow.L3CategoryBannerImageRow).row.category)
        assertTrue(skxL3CategoriesTableRows(null).isEmpty())
    }
}
