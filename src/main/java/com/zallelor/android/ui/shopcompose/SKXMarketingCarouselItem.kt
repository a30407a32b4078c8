package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXCard

/**
 * One marketing carousel entry, wrapping a single card.
 */
internal class SKXMarketingCarouselItem(
    val card: SKXCard,
)
