/*
 * A variant carousel entry: either a view-all tile with an extra count or one variant.
 */
package com.zallelor.android.ui.shopcompose

sealed class SKXProductVariantCarouselItem {

    class ViewAll(val item: SKXProductVariantCarouselViewAllItem) : SKXProductVariantCarouselItem()
    class Variant(val item: SKXProductVariantCarouselVariantItem) : SKXProductVariantCarouselItem()
}
