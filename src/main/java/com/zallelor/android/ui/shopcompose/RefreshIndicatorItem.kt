/*
 * Composable list item showing the refresh indicator. Its bottom space comes from
 * checkL2BottomSpaceDisplay on the current shop categories. A click runs RefreshCategoryBlock,
 * which fetches the selected tab's category blocks again when the shop has categories.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zallelor.android.data.models.shop.SKXShop
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel

/** Refresh loading indicator item of the shop list. */
class RefreshIndicatorItem(
    private val shopViewModel: SKXShopViewModel,
    private val shopState: MutableState<SKXShop?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        RefreshLoadingIndicator(
            enableSpace = shopViewModel.checkL2BottomSpaceDisplay(
                shopState.value?.categories, true
            ),
            onClickAction = RefreshCategoryBlock(shopViewModel, shopState)
        )
    }
}
