/*
 * Handles selecting a tile in a comfort technologies carousel row. It finds the tapped tile in the
 * block's first section and makes it the selected category, using the tile's category id as the
 * title when the title is null or empty. It then sets the filterCategory cache flag, navigates to
 * the product list destination and logs an analytics event. The row must be a
 * ComfortTechnologiesCarouselBlock or the cast throws; a missing section, items list or tile makes
 * the call do nothing.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle

import androidx.navigation.NavController

import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

class ComfortTileSelection(
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController,
    private val itemIndex: Int
) : (Int) -> Unit {
    override fun invoke(index: Int) {

        (categoriesTableRow as SKXCategoriesTableRow.ComfortTechnologiesCarouselBlock).block.sections.firstOrNull()
            ?.items?.get(index)?.tile?.also { tile ->
                val category = SKXCategory(
                    tile.categoryId,
                    title = if (!tile.title.isNullOrEmpty()) tile.title else tile.categoryId
                )
                shopViewModel.setSelectedCategory(category)
                CacheManager.instance()?.put("filterCategory", true)
                shopViewModel.navigation(navController, R.id.navigationPlp)

                val bundle = Bundle()
                bundle.putString("event", "comfort_tile_item_selection")
                bundle.putString("blockId", "comfort1")
                bundle.putString(
                    "blockPositionalIndex",
                    "$itemIndex,$index"
                )
                // Both positional indices are the row's item index then the tile index, e.g. row
                // 3, tile 1 gives "3,1".
                bundle.putString("tilePositionalIndex", "$itemIndex,$index")
                bundle.putString("categoryId", category.categoryId ?: category.alternativeUrl)
                SKXAnalytics.getInstance().logEvent("comfort_tile_item_selection",
                    bundle)
            }
    }
}
