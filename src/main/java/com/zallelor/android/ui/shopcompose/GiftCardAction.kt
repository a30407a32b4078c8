/*
 * Handles a tap on an e-gift card block: when the block has a giftCardId, it stores that id in the
 * view model, opens the gift card purchase screen and logs an event carrying the id. A null id
 * means no navigation and no event. The row must be a GiftCardBlock, or the cast throws.
 */
package com.zallelor.android.ui.shopcompose

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.SKXAnalytics

class GiftCardAction(
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {
        (categoriesTableRow as SKXCategoriesTableRow.GiftCardBlock).block.block.giftCardId?.let { id ->
            shopViewModel.setGiftCardData(id)
            shopViewModel.navigation(navController, R.id.navigationBuyGiftCard)
        }
        // The earlier cast lets this line read block directly, and the id is checked again for the
        // logging step.
        categoriesTableRow.block.block.giftCardId?.let { id ->
            SKXAnalytics.getInstance().logEvent(
                "egift_card_button_press",
                bundleOf(
                    "event" to "egift_card_button_press",
                    "blockId" to "egift1",
                    "blockPositionalIndex" to "$itemIndex,0",
                    "variantProductId" to id
                )
            )
        }
    }
}
