/*
 * Handles a tap on the first-level category header shown in a lazy list item. The tapped index
 * picks an entry from the first section's items. The view model then stops and quits video
 * playback, records that entry's category as selected, toggles its load-more flag and stores the
 * new tab index. Finally the shared shop state is checked for blocks that are already loaded.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.zallelor.android.data.models.shop.SKXShop
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel

class CategoriesHeaderItem(
    private val categoriesTableHeader: SKXCategoriesTableHeader,
    private val shopViewModel: SKXShopViewModel,
    private val shopState: MutableState<SKXShop?>
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        SKXL1CategoriesHeader(
            categoriesTableHeader.sections.first().items,
            shopViewModel
        ) { index ->
            shopViewModel.stopVideoPlayback()
            shopViewModel.quitVideoPlayback()
            // first() throws when there are no sections.
            shopViewModel.setSelectedL1Category(categoriesTableHeader.sections.first().items[index].category)
            shopViewModel.toggleShouldLoadMore()
            // This must run before the state lookup below, which reads the tab index back from the
            // view model rather than using index.
            shopViewModel.updateSelectedTabIndex(index)
            // Load the blocks of the selected category only when none are loaded yet
            shopState.value
                ?.categories?.get(shopViewModel.selectedTabIndex)?.blocks?.let {
                    // A null shop, category list or blocks value skips the fetch entirely; only a
                    // present but empty blocks list triggers it.
                    if (it.isEmpty()) {
                        shopViewModel.fetchCategoriesBlock(index)
                    }
                }
        }
    }
}
