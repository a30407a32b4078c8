/*
 * Gift card row model wrapping a shop block, which can be reassigned.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.data.models.shop.SKXBlock

class SKXGiftCardBlock(var block: SKXBlock)
