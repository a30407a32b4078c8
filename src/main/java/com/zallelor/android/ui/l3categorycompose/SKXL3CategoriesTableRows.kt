package com.zallelor.android.ui.l3categorycompose

import com.zallelor.android.data.models.shop.SKXCategory

/**
 * The rows of the L3 screen, in the order of the L3 categories: each L3 category gives its
 * banner row, then, when it has L4 categories, a row listing them under its title.
 */
fun skxL3CategoriesTableRows(categories: List<SKXCategory>?): List<SKXL3CategoriesTableRow> =
    categories.orEmpty().flatMap { l3 ->
        val banner = SKXL3CategoriesTableRow.L3CategoryBannerImageRow(SKXL3CategoryBannerImageRow(l3))
        val l4 = l3.categories.orEmpty()
        if (l4.isEmpty()) {
            listOf(banner)
        } else {
            val section = SKL4CategoriesTableSection(
                header = SKXL4CategoriesTableHeader(l3),
                rows = l4.map { SKXL4CategoriesTableInnerRow(it) },
            )
            listOf(banner, SKXL3CategoriesTableRow.L4CategoriesTableRow(SKXL4CategoriesTableRow(listOf(section))))
        }
    }
