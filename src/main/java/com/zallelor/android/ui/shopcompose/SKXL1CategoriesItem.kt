/*
 * Holds one category together with a flag marking it as selected.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXCategory

class SKXL1CategoriesItem(
    val category: SKXCategory,
    val isSelected: Boolean,
)
