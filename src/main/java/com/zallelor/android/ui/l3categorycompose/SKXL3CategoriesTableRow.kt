/*
 * Limits each table row to either a banner image row or an L4 categories row.
 */
package com.zallelor.android.ui.l3categorycompose

sealed class SKXL3CategoriesTableRow {
    class L3CategoryBannerImageRow(val row: SKXL3CategoryBannerImageRow) : SKXL3CategoriesTableRow()
    class L4CategoriesTableRow(val row: SKXL4CategoriesTableRow) : SKXL3CategoriesTableRow()
}
