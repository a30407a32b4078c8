/*
 * Collects volume values from a flow and forwards each one to the view model as a volume action.
 */
package com.zallelor.android.ui.shop.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private class SKXShopViewModelObserveVideoVolume(private val viewModel: SKXShopViewModel) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        viewModel.sendAction(SKXShopViewModel.Action.SuccessfullyObservedVideoVolume(value))
    }
}
