/*
 * Handles selection of a product in a carousel row. It sets the chosen sku on the view model,
 * navigates to navigation_pdp, calls onLazyColumnScroll(false) on the fragment listener and logs a
 * product_item_selection analytics event. The row and its list position are fixed at construction,
 * while the product's index and sku arrive with each call.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.ui.shopcompose.listener.ShopTabComposeToFragmentListener
import com.zallelor.android.utils.SKXAnalytics

class ProductItemSelection (
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController,
    private val shopTabComposeToFragmentListener: ShopTabComposeToFragmentListener,
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val itemIndex: Int
) : (SKXProductCarouselProductItem, Int, String) -> Unit {
    override fun invoke(
        productItem: SKXProductCarouselProductItem,
        index: Int,
        skuId: String
    ) {
        shopViewModel.setProductData(skuId)
        shopViewModel.navigation(
            navController,
            R.id.navigation_pdp
        )
        shopTabComposeToFragmentListener.onLazyColumnScroll(false)

        // The row must be a ProductCarouselBlock, or this cast throws ClassCastException after
        // navigation has already run.
        val productBlock = (categoriesTableRow as SKXCategoriesTableRow.ProductCarouselBlock).block
        val bundle = Bundle()
        bundle.putString("event", "product_item_selection")
        bundle.putString("blockId", "carousel2")
        // Positions are "row,product"; itemIndex 3 and index 5 give "3,5".
        bundle.putString("blockPositionalIndex", "$itemIndex,$index")
        bundle.putString("productPositionalIndex", "$itemIndex,$index")
        bundle.putString("productId", skuId)
        SKXAnalytics.getInstance().logEvent("product_item_selection", bundle)
        shopTabComposeToFragmentListener.onLazyColumnScroll(false)
    }
}
