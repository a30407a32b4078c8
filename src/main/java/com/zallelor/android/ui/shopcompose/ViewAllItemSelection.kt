/*
 * Handles a tap on a view-all item of a carousel row. It follows the same steps as the view-all
 * button: category and title go to the view model, and the filterCategory flag goes into
 * CacheManager unless instance() is null. It then navigates to navigationPlp and logs a
 * view_all_item_selection event whose categoryId falls back to alternativeUrl.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

class ViewAllItemSelection(
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController,
    private val itemIndex: Int
) : (Int) -> Unit {
    override fun invoke(
        index: Int
    ) {
        // A row other than ProductCarouselBlock makes this cast throw before any state is set.
        shopViewModel.setSelectedCategory((categoriesTableRow as SKXCategoriesTableRow.ProductCarouselBlock).block.category)
        shopViewModel.setTitle(categoriesTableRow.block.title)
        CacheManager.instance()?.put("filterCategory", true)
        shopViewModel.navigation(
            navController,
            R.id.navigationPlp
        )

        val productBlock = categoriesTableRow.block
        val bundle = Bundle()
        bundle.putString("event", "view_all_item_selection")
        bundle.putString("blockId", "carousel2")
        // Both positional fields get "itemIndex,index"; row 4 and item 2 give "4,2".
        bundle.putString("blockPositionalIndex", "$itemIndex,$index")
        bundle.putString("viewAllItemPositionalIndex", "$itemIndex,$index")
        bundle.putString(
            "categoryId",
            productBlock.category.categoryId ?: productBlock.category.alternativeUrl
        )
        SKXAnalytics.getInstance().logEvent("view_all_item_selection", bundle)
    }
}
