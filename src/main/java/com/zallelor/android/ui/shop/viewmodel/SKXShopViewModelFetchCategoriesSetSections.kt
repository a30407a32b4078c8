/*
 * Wraps the view model's section setter as a function value that takes a list of category table
 * sections.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.ui.shopcompose.SKXCategoriesTableSection

private class SKXShopViewModelFetchCategoriesSetSections(private val viewModel: SKXShopViewModel) : (List<SKXCategoriesTableSection>) -> Unit {
    override fun invoke(sections: List<SKXCategoriesTableSection>) {
        viewModel.setCategoriesTableSections(sections)
    }
}
