/*
 * A carousel entry: either the single ViewAll object or a wrapped product.
 */
package com.zallelor.android.ui.shopcompose

sealed class SKXProductCarouselItem {

    data object ViewAll : SKXProductCarouselItem()
    class Product(val item: SKXProductCarouselProductItem) : SKXProductCarouselItem()
}
