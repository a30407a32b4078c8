/*
 * Passes a list of category table sections to the view model's section setter, exposed as a
 * function value.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.ui.shopcompose.SKXCategoriesTableSection

private class SKXShopViewModelMergeCategoriesSetSections(private val viewModel: SKXShopViewModel) : (List<SKXCategoriesTableSection>) -> Unit {
    override fun invoke(sections: List<SKXCategoriesTableSection>) {
        viewModel.setCategoriesTableSections(sections)
    }
}
