/*
 * Routes a tap on a level-two category by whether it has child categories. Each path reads the
 * category at rows[index] of the first section and logs the same l2_category_selection event. A
 * category with children opens the sub-category screen named by its title. A leaf resets the
 * sub-category, sets the title, selects the category, sets the filterCategory flag and opens the
 * product list.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

/**
 * Handles a tap on an L2 category. The row must be an L2CategoriesTableRow. Empty sections or an
 * index out of range throw.
 */
class L2CategorySelectionAction(
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController,
    private val context: Context) : (Int) -> Unit {
    override fun invoke(index: Int) {
        (categoriesTableRow as SKXCategoriesTableRow.L2CategoriesTableRow).let { l2CategoriesTableRow ->
            val categories =
                l2CategoriesTableRow.row.sections.first().rows[index].category.categories
            // A null or empty child list counts as a leaf, so a category with categories = []
            // takes the else branch to the product list.
            if (!categories.isNullOrEmpty()) {
                l2CategoriesTableRow.row.sections.first().rows[index].category.let { category ->
                    SKXAnalytics.getInstance().logEvent("l2_category_selection", Bundle().apply {
                        putString("event", "l2_category_selection")
                        // Falls back to alternativeUrl when categoryId is null.
                        putString("categoryId", category.categoryId ?: category.alternativeUrl)
                        putString("parentCategoryId", category.parentCategoryId)
                    })
                }
                shopViewModel.setSelectedSubCategory(
                    l2CategoriesTableRow.row.sections.first().rows[index].category
                )
                // CATEGORY_NAME carries the category title, which is passed through even when
                // null.
                shopViewModel.navigation(
                    navController,
                    R.id.navigation_subCategories,
                    bundleOf("CATEGORY_NAME" to l2CategoriesTableRow.row.sections.first().rows[index].category.title)
                )
            } else {
                // On the leaf path the sub-category is set to a fresh SKXCategory, and the tapped
                // category is selected as the category further down.
                shopViewModel.setSelectedSubCategory(SKXCategory())
                l2CategoriesTableRow.row.sections.first().rows[index].category.let { category ->
                    SKXAnalytics.getInstance().logEvent("l2_category_selection", Bundle().apply {
                        putString("event", "l2_category_selection")
                        putString("categoryId", category.categoryId ?: category.alternativeUrl)
                        putString("parentCategoryId", category.parentCategoryId)
                    })
                }
                // A null category title falls back to the results string resource.
                shopViewModel.setTitle(l2CategoriesTableRow.row.sections.first().rows[index].category.title ?: context.getString(R.string.results))
                shopViewModel.setSelectedCategory(l2CategoriesTableRow.row.sections.first().rows[index].category)
                // When CacheManager.instance() returns null the flag is not stored, but navigation
                // still happens.
                CacheManager.instance()?.put("filterCategory", true)
                shopViewModel.navigation(navController, R.id.navigationPlp)
            }
        }
    }
}
