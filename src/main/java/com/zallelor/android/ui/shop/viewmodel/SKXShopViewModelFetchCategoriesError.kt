/*
 * Reports a failed category load by sending an Error action from the view model.
 */
package com.zallelor.android.ui.shop.viewmodel

internal class SKXShopViewModelFetchCategoriesError(private val viewModel: SKXShopViewModel) {
    suspend operator fun invoke() {
        viewModel.sendAction(SKXShopViewModel.Action.Error())
    }
}
