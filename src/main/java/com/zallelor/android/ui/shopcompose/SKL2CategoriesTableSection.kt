/*
 * Wraps an ordered list of inner category table rows as one section.
 */
package com.zallelor.android.ui.shopcompose

class SKL2CategoriesTableSection(
    val rows: List<SKXL2CategoriesTableInnerRow>
)
