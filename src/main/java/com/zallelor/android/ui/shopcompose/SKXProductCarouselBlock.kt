/*
 * A product carousel's sections, title and category, plus the parent category id.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXCategory

class SKXProductCarouselBlock(
    val sections: List<SKXProductCarouselSection>,
    val title: String,
    val category: SKXCategory,
    val parentCategoryId: String
)
