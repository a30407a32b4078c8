/*
 * After a successful category load, sends the stored shop and a DisablePullToRefresh(false)
 * action, then updates the selected tab index.
 */
package com.zallelor.android.ui.shop.viewmodel

internal class SKXShopViewModelFetchCategoriesSuccess(private val viewModel: SKXShopViewModel) {
    suspend operator fun invoke() {
        viewModel.sendAction(SKXShopViewModel.Action.Shop(viewModel.globalShop))
        viewModel.sendAction(SKXShopViewModel.Action.DisablePullToRefresh(false))
        viewModel.updateSelectedTabIndex()
    }
}
