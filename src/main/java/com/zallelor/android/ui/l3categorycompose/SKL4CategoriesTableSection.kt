/*
 * Pairs a replaceable header with the fixed inner rows listed beneath it.
 */
package com.zallelor.android.ui.l3categorycompose

class SKL4CategoriesTableSection(
    var header: SKXL4CategoriesTableHeader,
    val rows: List<SKXL4CategoriesTableInnerRow>,
)
