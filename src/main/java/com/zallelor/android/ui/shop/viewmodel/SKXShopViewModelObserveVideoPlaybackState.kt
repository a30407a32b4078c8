/*
 * Collects Boolean values from a flow and forwards each one to the view model as a playback state
 * action.
 */
package com.zallelor.android.ui.shop.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private class SKXShopViewModelObserveVideoPlaybackState(private val viewModel: SKXShopViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.sendAction(SKXShopViewModel.Action.SuccessfullyObservedVideoPlaybackState(value))
    }
}
