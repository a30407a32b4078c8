/*
 * Carousel sections plus a mutable page index used as the starting page.
 */
package com.zallelor.android.ui.shopcompose

class SKXMarketingCarouselBlock(
    val sections: List<SKXMarketingCarouselSection>,
    var currentPage: Int
)
