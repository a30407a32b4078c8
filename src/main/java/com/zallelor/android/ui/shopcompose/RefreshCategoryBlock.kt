package com.zallelor.android.ui.shopcompose

import androidx.compose.runtime.MutableState
import com.zallelor.android.data.models.shop.SKXShop
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel

/** Fetches the blocks of the selected category again. */
class RefreshCategoryBlock(
    private val shopViewModel: SKXShopViewModel,
    private val shopState: MutableState<SKXShop?>
) : () -> Unit {
    override fun invoke() {
        val shop = shopState.value
        // Does nothing while the shop or its categories are null or empty.
        if (!shop?.categories.isNullOrEmpty()) {
            // The selected category id is removed first, then fetched. An index past the end of
            // categories removes nothing.
            shopViewModel.noBlocksApiRequestOnlyOnce.remove(
                shopState.value?.categories?.getOrNull(shopViewModel.selectedTabIndex)?.categoryId
            )
            shopViewModel.fetchCategoriesBlock(shopViewModel.selectedTabIndex)
        }
    }
}
