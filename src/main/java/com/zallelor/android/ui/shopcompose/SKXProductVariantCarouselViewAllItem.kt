/*
 * Holds the count of extra variants for the view-all tile.
 */
package com.zallelor.android.ui.shopcompose

class SKXProductVariantCarouselViewAllItem(
    val extraNumberOfVariants: Int
)
