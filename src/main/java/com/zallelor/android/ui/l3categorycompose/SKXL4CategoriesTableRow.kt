/*
 * Holds the list of L4 sections that make up one table row.
 */
package com.zallelor.android.ui.l3categorycompose

class SKXL4CategoriesTableRow(val sections: List<SKL4CategoriesTableSection>)
