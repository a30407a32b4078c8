/*
 * A product together with its optional variant carousel sections.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXProduct

class SKXProductCarouselProductItem(
    val product: SKXProduct,
    val sections: List<SKXProductVariantCarouselSection>?,
)
