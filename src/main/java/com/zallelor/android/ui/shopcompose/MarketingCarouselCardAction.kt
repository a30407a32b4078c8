/*
 * Handles a card tap in a marketing carousel. The card at items[index] of the first section
 * supplies the category to select and the title. Then the filterCategory flag is set and the
 * product list opened. Navigation and the flag happen even when the card has no category, while
 * the selection and the analytics event happen only when it has one.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

/**
 * Click handler for a marketing carousel card. The row must be a MarketingCarouselBlock.
 */
class MarketingCarouselCardAction(
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController,
    private val itemIndex: Int
) : (Int) -> Unit {
    /**
     * An empty sections list throws NoSuchElementException, and an index outside items throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) {
        (categoriesTableRow as SKXCategoriesTableRow.MarketingCarouselBlock).let { marketingCarouselBlock ->
            marketingCarouselBlock.block.sections.first().items[index].card.category?.let { category ->
                shopViewModel.setSelectedCategory(category)
                // A null category title falls back to the literal "MarketingCarouselTitle".
                shopViewModel.setTitle(category.title ?: "MarketingCarouselTitle")
            }
            CacheManager.instance()?.put("filterCategory", true)
            shopViewModel.navigation(navController, R.id.navigationPlp)
            marketingCarouselBlock.block.sections.first().items[index].card.category?.let { category ->
                SKXAnalytics.getInstance().logEvent("marketing_carousel_card_press", Bundle().apply {
                    putString("event", "marketing_carousel_card_press")
                    putString("blockId", "carousel1")
                    // Block and card indexes both join the carousel row and the card position,
                    // e.g. itemIndex 0 and index 2 give "0,2".
                    putString("blockPositionalIndex", "$itemIndex,$index")
                    putString("cardPositionalIndex", "$itemIndex,$index")
                    // Uses alternativeUrl when categoryId is null.
                    putString("categoryId", category.categoryId ?: category.alternativeUrl)
                })
            }
        }
    }
}
