/*
 * Pairs an optional header with its rows; both can be reassigned after construction.
 */
package com.zallelor.android.ui.shopcompose

class SKXCategoriesTableSection(
    var header: SKXCategoriesTableHeader?,
    var rows: List<SKXCategoriesTableRow>)
