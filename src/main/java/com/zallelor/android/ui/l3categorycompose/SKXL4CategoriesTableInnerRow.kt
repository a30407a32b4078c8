/*
 * Wraps the one category behind an inner row of an L4 section.
 */
package com.zallelor.android.ui.l3categorycompose

import com.zallelor.android.data.models.shop.SKXCategory

class SKXL4CategoriesTableInnerRow(
    val category: SKXCategory,
)
