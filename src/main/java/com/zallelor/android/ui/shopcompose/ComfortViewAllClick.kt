/*
 * Handles the view-all button of a comfort technologies carousel row. It stores the optional
 * category as the selected subcategory, navigates to the subcategories destination with the block
 * title as CATEGORY_NAME, then logs an analytics event. The row must be a
 * ComfortTechnologiesCarouselBlock or the cast throws; that cast smart-casts the row for the later
 * block access.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.SKXAnalytics

class ComfortViewAllClick(
    private val category: SKXCategory?,
    private val shopViewModel: SKXShopViewModel,
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val navController: NavController,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {
        // The selected subcategory comes from the constructor argument, while analytics reads the
        // block's own category, so the two can differ; a null argument still navigates.
        category?.also { shopViewModel.setSelectedSubCategory(it) }
        shopViewModel.navigation(
            navController,
            R.id.navigation_subCategories,
            bundleOf("CATEGORY_NAME" to (categoriesTableRow as SKXCategoriesTableRow.ComfortTechnologiesCarouselBlock).block.title)
        )

        // Analytics are only sent when the block has a category
        val comfort1ViewAllCategoryId =
            categoriesTableRow.block.category
        if (comfort1ViewAllCategoryId != null) {
            val bundle = Bundle()
            bundle.putString("event", "comfort_view_all_button_press")
            bundle.putString("blockId", "comfort1")
            // The block position is the item index followed by a fixed 0, e.g. row 5 gives "5,0".
            bundle.putString(
                "blockPositionalIndex",
                "$itemIndex,0"
            )
            bundle.putString(
                "categoryId",
                comfort1ViewAllCategoryId.categoryId ?: comfort1ViewAllCategoryId.alternativeUrl
            )
            SKXAnalytics.getInstance().logEvent("comfort_view_all_button_press", bundle)
        }
    }
}
