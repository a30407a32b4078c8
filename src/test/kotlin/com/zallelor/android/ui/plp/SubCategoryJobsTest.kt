package com.zallelor.android.ui.plp

import com.zallelor.android.AppHarness
import com.zallelor.android.ui.plp.ProductListJobsTest.Companion.names
import com.zallelor.android.ui.plp.ProductListJobsTest.Companion.openShopCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: a shop tab category with sub categories opens their page (L3 banners, L4 lists), and an L4 its list. */
@RunWith(RobolectricTestRunner::class)
class SubCategoryJobsTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    @Test
    fun subCategoriesLeadToTheirList() {
        openShopCategory(app, "Boots & Sandals", "All Boots")
        assertEquals(listOf("Harbor Chelsea Boot", "Ridge Hiker Boot", "Tall Riding Boot"), names(app))
    }
}
