/*
 * Handles a tap on a banner-image category. It clears the PLP flag and the cached facet
 * collection, then stores the category in the shared view model. It logs an analytics event when
 * the category has an id, flags the cache so the PLP filters by category, and finally navigates to
 * the PLP.
 */
package com.zallelor.android.ui.l3categorycompose

import android.os.Bundle
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

class CategoryLevel3SelectionAction(
    private val l3CategoryViewModel: SKXL3CategoryViewModel,
    private val navController: NavController
) : (SKXCategory) -> Unit {
    override fun invoke(category: SKXCategory) {
        /*
                  * When a category is selected
                  * reset fromPDPOrFilterPage before opening the PLP
                  */
        PLPFragment.fromPDPOrFilterPage = false

        /*
                 * Remove facet collection from cache before opening the PLP
                 * */
        CacheManager.instance()?.remove("FACET_COLLECTION")


        l3CategoryViewModel.setSelectedCategory(category)
        // A null categoryId skips only the analytics event; selection, the cache flag and
        // navigation still run.
        category.categoryId?.let { categoryId ->
            // record analytics
            Bundle().let {
                it.putString("event", "l3_category_selection")
                it.putString("categoryId", categoryId)
                it.putString("parentCategoryId", category.parentCategoryId)

                SKXAnalytics.instance.logEvent("l3_category_selection", it)
            }
        }

        // Written before the navigation call, so the flag is already in the cache when navigation
        // starts.
        CacheManager.instance()?.put("filterCategory", true)
        l3CategoryViewModel.navigation(navController, R.id.navigationPlp)
    }
}
