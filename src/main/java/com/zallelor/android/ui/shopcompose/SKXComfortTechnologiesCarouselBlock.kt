/*
 * Carousel block model holding titled tile sections plus an optional category.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXCategory

class SKXComfortTechnologiesCarouselBlock(
    val sections: List<SKXComfortTechnologiesCarouselSection>,
    val title: String,
    val category: SKXCategory?
)
