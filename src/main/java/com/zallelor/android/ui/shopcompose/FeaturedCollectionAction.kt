/*
 * Handles a tap on a featured collection block whose category is set: it sets the results title,
 * selects that category, sets the filterCategory cache flag and opens the product list, then logs
 * an analytics event. When the block has no category the tap does nothing. The row must be a
 * FeaturedCollectionBlock, or the cast throws.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

class FeaturedCollectionAction(
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val shopViewModel: SKXShopViewModel,
    private val context: Context,
    private val navController: NavController,
    private val itemIndex: Int
) : () -> Unit {
    /**
     * The title falls back to the results string resource when the block title is null.
     */
    override fun invoke() {
        (categoriesTableRow as SKXCategoriesTableRow.FeaturedCollectionBlock).block.block.category?.let { category ->
            shopViewModel.setTitle(
                categoriesTableRow.block.block.title ?: context.getString(R.string.results)
            )
            shopViewModel.setSelectedCategory(category)
            // When CacheManager.instance() returns null the flag is not stored, but navigation
            // still happens.
            CacheManager.instance()?.put("filterCategory", true)
            shopViewModel.navigation(navController, R.id.navigationPlp)
            SKXAnalytics.getInstance().logEvent("featured_collection_button_press", Bundle().apply {
                putString("event", "featured_collection_button_press")
                putString("blockId", "featuredCollection1")
                // Position is the row index followed by 0, e.g. itemIndex 2 gives "2,0".
                putString("blockPositionalIndex", "$itemIndex,0")
                // Uses alternativeUrl when the category has no categoryId.
                putString("categoryId", category.categoryId ?: category.alternativeUrl)
            })
        }
    }
}
