/*
 * Wraps the view model's video mute toggle as a no-argument click callback.
 */
package com.zallelor.android.ui.shopcompose

import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel

class MuteUnmuteVideoAction(private val shopViewModel: SKXShopViewModel) : () -> Unit {
    override fun invoke() {
        shopViewModel.muteUnmuteVideoVolume()
    }
}
