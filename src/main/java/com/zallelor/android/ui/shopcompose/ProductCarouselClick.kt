/*
 * Handles a tap on a carousel product: passes the product's sku to setProductData, then navigates
 * to navigation_pdp. When the sku is null, navigation still happens with no new product data set.
 */
package com.zallelor.android.ui.shopcompose

import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel

class ProductCarouselClick (
    private val shopViewModel: SKXShopViewModel,
    private val navController: NavController

) : (Int, Int, SKXProductCarouselProductItem) -> Unit {
    override fun invoke(
        index1: Int,
        index2: Int,
        productCarouselItem: SKXProductCarouselProductItem
    ) {
        productCarouselItem.product.sku?.let { shopViewModel.setProductData(it) }
        shopViewModel.navigation(navController, R.id.navigation_pdp)
    }
}
