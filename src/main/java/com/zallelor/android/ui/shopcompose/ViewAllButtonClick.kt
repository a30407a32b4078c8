/*
 * Handles the view-all button of a carousel row. It sets the block's category and title on the
 * view model and stores filterCategory = true in CacheManager, which is skipped when instance() is
 * null. It then navigates to navigationPlp and logs a view_all_button_press event. The event's
 * position is always "itemIndex,0", and its categoryId is the category id or, when that is null,
 * alternativeUrl.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

class ViewAllButtonClick(
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController,
    private val itemIndex: Int
) : ()-> Unit {
    override fun invoke() {
        // The row must be a ProductCarouselBlock, or this cast throws before anything is set;
        // after it, categoriesTableRow is smart-cast because it is a private val.
        shopViewModel.setSelectedCategory((categoriesTableRow as SKXCategoriesTableRow.ProductCarouselBlock).block.category)
        shopViewModel.setTitle(categoriesTableRow.block.title)
        CacheManager.instance()?.put("filterCategory", true)
        shopViewModel.navigation(
            navController,
            R.id.navigationPlp
        )

        val productBlock = categoriesTableRow.block
        val bundle = Bundle()
        bundle.putString("event", "view_all_button_press")
        bundle.putString("blockId", "carousel2")
        bundle.putString("blockPositionalIndex", "$itemIndex,0")
        bundle.putString(
            "categoryId",
            productBlock.category.categoryId ?: productBlock.category.alternativeUrl
        )
        SKXAnalytics.getInstance().logEvent("view_all_button_press", bundle)
    }
}
