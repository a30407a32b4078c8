package com.zallelor.android.ui.shopcompose

/**
 * ViewAll tile payload holding only the extraNumberOfVariants count.
 */
internal class SKXProductVariantCarouselViewAllItem(
    val extraNumberOfVariants: Int
)
