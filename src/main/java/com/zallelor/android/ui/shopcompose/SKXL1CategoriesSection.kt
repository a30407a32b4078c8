/*
 * Groups the category items that make up one category section.
 */
package com.zallelor.android.ui.shopcompose

class SKXL1CategoriesSection(
    val items: List<SKXL1CategoriesItem>,
)
