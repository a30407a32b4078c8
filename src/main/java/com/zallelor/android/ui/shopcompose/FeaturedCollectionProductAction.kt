/*
 * Handles a product tap inside a featured collection by storing the product id in the view model,
 * opening the product detail screen and logging a selection event. The id comes from the productId
 * argument, and the product argument is not read.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXProduct
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.SKXAnalytics

class FeaturedCollectionProductAction(
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController,
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val itemIndex: Int
) : (SKXProduct, Int, String) -> Unit {
    override fun invoke(product: SKXProduct, index: Int, productId: String) {
        shopViewModel.setProductData(productId)
        shopViewModel.navigation(navController, R.id.navigation_pdp)
        (categoriesTableRow as SKXCategoriesTableRow.FeaturedCollectionBlock).block.block.category
        SKXAnalytics.getInstance().logEvent("featured_collection_product_selection", Bundle().apply {
            putString("event", "featured_collection_product_selection")
            putString("blockId", "featuredCollection1")
            // Both positional indexes join the block row and the product position, e.g. itemIndex
            // 1 and index 4 give "1,4".
            putString("blockPositionalIndex", "$itemIndex,$index")
            putString("productPositionalIndex", "$itemIndex,$index")
            putString("productId", productId)
        })
    }
}
