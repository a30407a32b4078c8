/*
 * Holds the table sections that together make up one table row.
 */
package com.zallelor.android.ui.shopcompose

class SKXL2CategoriesTableRow(
    val sections: List<SKL2CategoriesTableSection>,
)
