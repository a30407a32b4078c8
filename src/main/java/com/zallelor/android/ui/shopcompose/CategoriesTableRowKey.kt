/*
 * Keys a categories table row by its hash code alone, ignoring the index.
 */
package com.zallelor.android.ui.shopcompose

object CategoriesTableRowKey : (Int, SKXCategoriesTableRow) -> Any {
    override fun invoke(index: Int, categoriesTableRow: SKXCategoriesTableRow): Int {
        return categoriesTableRow.hashCode()
    }
}
