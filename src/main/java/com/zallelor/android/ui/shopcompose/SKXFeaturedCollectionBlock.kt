/*
 * Featured collection row model wrapping a single shop block.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXBlock

class SKXFeaturedCollectionBlock(val block: SKXBlock)
