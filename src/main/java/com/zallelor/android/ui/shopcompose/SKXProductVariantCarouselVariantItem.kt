/*
 * One variant together with a selection flag that can be changed.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXVariant

class SKXProductVariantCarouselVariantItem(
    val variant: SKXVariant,
    var isSelected: Boolean
)
