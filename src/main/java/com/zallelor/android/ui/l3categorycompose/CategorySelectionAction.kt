/*
 * Handles selection of a category from an L4 list. It stores the category in the view model, sets
 * the filterCategory cache flag and navigates to the PLP. Only after that does it log an l4
 * analytics event, and only if the category has an id.
 */
package com.zallelor.android.ui.l3categorycompose

import android.os.Bundle
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

class CategorySelectionAction(
    private val l3CategoryViewModel: SKXL3CategoryViewModel,
    private val navController: NavController
) : (SKXCategory) -> Unit {
    override fun invoke(category: SKXCategory) {
        l3CategoryViewModel.setSelectedCategory(category)

        CacheManager.instance()?.put("filterCategory", true)

        l3CategoryViewModel.navigation(navController, R.id.navigationPlp)
        // Unlike CategoryLevel3SelectionAction, this neither resets PLP state nor clears the facet
        // cache, and it logs after navigating.
        category.categoryId?.let { categoryId ->
            // record analytics
            Bundle().let {
                it.putString("event", "l4_category_selection")
                it.putString("categoryId", categoryId)
                it.putString("parentCategoryId", category.parentCategoryId)

                SKXAnalytics.instance.logEvent("l4_category_selection", it)
            }
        }

    }
}
