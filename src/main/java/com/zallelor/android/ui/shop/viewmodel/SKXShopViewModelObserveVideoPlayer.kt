/*
 * Collects ExoPlayer instances from a flow and forwards each one to the view model as a video
 * player action.
 */
package com.zallelor.android.ui.shop.viewmodel

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.FlowCollector

private class SKXShopViewModelObserveVideoPlayer(private val viewModel: SKXShopViewModel) : FlowCollector<ExoPlayer> {
    override suspend fun emit(value: ExoPlayer) {
        viewModel.sendAction(SKXShopViewModel.Action.SuccessfullyObservedVideoPlayer(value))
    }
}
