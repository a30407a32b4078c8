package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXTile

/**
 * Wraps one SKXTile as a single entry in a comfort technologies carousel.
 */
class SKXComfortTechnologiesCarouselItem(val tile: SKXTile)
