/*
 * Selects a row's hashCode, so equal rows give equal values.
 */
package com.zallelor.android.ui.l3categorycompose

object RowHashCodeSelector : (SKXL3CategoriesTableRow) -> Int {
    override fun invoke(l3CategoriesTableRow: SKXL3CategoriesTableRow): Int {
        return l3CategoriesTableRow.hashCode()
    }
}
