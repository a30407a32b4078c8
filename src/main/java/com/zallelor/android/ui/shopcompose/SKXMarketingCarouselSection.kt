/*
 * Holds the marketing cards that belong to one carousel section.
 */
package com.zallelor.android.ui.shopcompose

class SKXMarketingCarouselSection(
    val items: List<SKXMarketingCarouselItem>,
)
