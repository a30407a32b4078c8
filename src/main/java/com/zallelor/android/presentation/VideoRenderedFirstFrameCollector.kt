/*
 * Forwards each first-frame-rendered value from the collected Flow to the view model as an Action.
 */
package com.zallelor.android.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class VideoRenderedFirstFrameCollector(private val viewModel: SKXAppViewModel): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.sendAction(SKXAppViewModel.Action.SuccessfullyObservedVideoRenderedFirstFrame(value))
    }
}
