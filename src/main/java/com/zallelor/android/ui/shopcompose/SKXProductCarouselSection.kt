/*
 * Holds the product carousel entries that belong to one section.
 */
package com.zallelor.android.ui.shopcompose

class SKXProductCarouselSection(
    val items: List<SKXProductCarouselItem>,
)
