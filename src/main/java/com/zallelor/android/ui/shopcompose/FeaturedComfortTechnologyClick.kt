/*
 * Handles a press on a featured comfort technology block. When the block's category has a
 * non-empty id, it selects that category, sets the filterCategory cache flag, sets the screen
 * title and navigates to the product list destination, then logs an analytics event. The row must
 * be a FeaturedComfortTechnologyBlock or the cast throws; a null or empty id makes the press do
 * nothing at all.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavController

import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

class FeaturedComfortTechnologyClick(
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val shopViewModel: SKXShopViewModel,
    private val context: Context,
    private val navController: NavController,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {
        val category =
            (categoriesTableRow as SKXCategoriesTableRow.FeaturedComfortTechnologyBlock).block.block.category?.categoryId
        if (!category.isNullOrEmpty()) {
            categoriesTableRow.block.block.category?.also {
                shopViewModel.setSelectedCategory(it)
            }
            CacheManager.instance()?.put("filterCategory", true)
            val title =
                categoriesTableRow.block.block.title
            // Falls back to the localized results string when the block has no title.
            shopViewModel.setTitle(title ?: context.getString(R.string.results))
            shopViewModel.navigation(navController, R.id.navigationPlp)

            val categoryId =
                categoriesTableRow.block.block.category?.categoryId
            if (categoryId != null) {
                val bundle = Bundle()
                bundle.putString("event", "featured_comfort_technology_button_press")
                bundle.putString("blockId", "featuredComfort1")
                // The item index is followed by a fixed 0, e.g. item index 2 gives "2,0".
                val positionalIndex = "$itemIndex,0"
                bundle.putString("blockPositionalIndex", positionalIndex)
                bundle.putString("categoryId", categoryId)
                SKXAnalytics.getInstance()
                    .logEvent("featured_comfort_technology_button_press", bundle)
            }
        }
    }
}
