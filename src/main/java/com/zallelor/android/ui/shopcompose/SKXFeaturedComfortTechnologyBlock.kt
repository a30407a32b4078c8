/*
 * Featured comfort technology row wrapping a shop block; the block can be reassigned.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXBlock

class SKXFeaturedComfortTechnologyBlock(var block: SKXBlock)
