/*
 * Handles the view-all tap on a comfort technologies carousel by selecting a sub-category, opening
 * the sub-category screen titled with the block title, then logging an analytics event. The row
 * must be a ComfortTechnologiesCarouselBlock, or the cast inside the navigation call throws a
 * ClassCastException.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.SKXAnalytics

class ComfortViewAllAction(
    private val category: SKXCategory?,
    private val shopViewModel: SKXShopViewModel,
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val navController: NavController,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {
        // The selected sub-category comes from the constructor argument, and a null argument
        // leaves the selection unchanged.
        category?.let { cat -> shopViewModel.setSelectedSubCategory(cat) }
        shopViewModel.navigation(
            navController,
            R.id.navigation_subCategories,
            bundleOf("CATEGORY_NAME" to (categoriesTableRow as SKXCategoriesTableRow.ComfortTechnologiesCarouselBlock).block.title)
        )
        // The event depends on the block's own category rather than the constructor one, and
        // nothing is logged when it is null.
        categoriesTableRow.block.category?.let { cat ->
            SKXAnalytics.getInstance().logEvent("comfort_view_all_button_press", Bundle().apply {
                putString("event", "comfort_view_all_button_press")
                putString("blockId", "comfort1")
                // The position is the row index followed by 0, e.g. itemIndex 3 gives "3,0".
                putString("blockPositionalIndex", "$itemIndex,0")
                // Falls back to alternativeUrl when categoryId is null.
                putString("categoryId", cat.categoryId ?: cat.alternativeUrl)
            })
        }
    }
}
