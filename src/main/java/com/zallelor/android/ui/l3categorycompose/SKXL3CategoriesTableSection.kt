/*
 * Holds the ordered rows of one table section; the list can be swapped.
 */
package com.zallelor.android.ui.l3categorycompose

class SKXL3CategoriesTableSection(var rows: List<SKXL3CategoriesTableRow>)
