/*
 * Forwards each player instance, including null, from the collected Flow to the view model as an
 * Action.
 */
package com.zallelor.android.presentation

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.FlowCollector

internal class VideoPlayerCollector(private val viewModel: SKXAppViewModel): FlowCollector<ExoPlayer?> {
    override suspend fun emit(value: ExoPlayer?) {
        viewModel.sendAction(SKXAppViewModel.Action.SuccessfullyObservedVideoPlayer(value))
    }
}
