/*
 * Passes a category to the view model's L1 category setter, exposed as a function value.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.data.models.shop.SKXCategory

private class SKXShopViewModelMergeCategoriesSetSelectedL1(private val viewModel: SKXShopViewModel) : (SKXCategory) -> Unit {
    override fun invoke(category: SKXCategory) {
        viewModel.setSelectedL1Category(category)
    }
}
