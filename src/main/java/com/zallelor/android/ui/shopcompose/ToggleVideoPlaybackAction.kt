package com.zallelor.android.ui.shopcompose

import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel

/**
 * Wraps toggleVideoPlayback as a () -> Unit so it can be passed as a callback.
 * Keeps no state. Each call delegates the toggle to the view model.
 */
class ToggleVideoPlaybackAction(private val shopViewModel: SKXShopViewModel) : () -> Unit {
    override fun invoke() {
        shopViewModel.toggleVideoPlayback()
    }
}
