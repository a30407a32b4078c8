/*
 * Variant entries of one section; the list can be replaced.
 */
package com.zallelor.android.ui.shopcompose

class SKXProductVariantCarouselSection(
    var items: List<SKXProductVariantCarouselItem>,
)
