/*
 * Wraps a single category shown as one inner table row.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXCategory

class SKXL2CategoriesTableInnerRow(
    val category: SKXCategory,
)
