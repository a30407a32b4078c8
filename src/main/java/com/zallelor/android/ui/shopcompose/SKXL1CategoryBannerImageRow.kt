/*
 * Pairs one category with the list of categories shown beside it.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXCategory

class SKXL1CategoryBannerImageRow(
    val category: SKXCategory,
    val categoryList: List<SKXCategory>
)
