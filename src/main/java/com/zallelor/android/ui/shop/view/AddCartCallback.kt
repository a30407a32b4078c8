/*
 * Handles a successful add-to-cart reply for a gift card. It stores the basket ID in preferences
 * for guests or in the cache otherwise, then shows the cart dialog, saves the cart count,
 * refreshes the menu and dismisses the progress bar.
 */
package com.zallelor.android.ui.shop.view

import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.shop.model.AddToGiftCardRequest
import com.zallelor.android.utils.CacheManager

internal class AddCartCallback(
    private val addToGiftCardRequest: AddToGiftCardRequest,
    private val buyGiftCardFragment: BuyGiftCardFragment
) : (AddToCartResponse) -> Unit {
    override fun invoke(addToCartResponse: AddToCartResponse) {
        // The request is paired with the response only to be dropped again, so just the response
        // is used.
        val response = (addToGiftCardRequest to addToCartResponse).second
        if (PreferenceHelper.isGuestUser()) {
            PreferenceHelper.setGuestUserBasketID(response.basketId)
        } else {
            CacheManager.instance()?.put("basketID", response.basketId)
        }
        buyGiftCardFragment.showCartDialog()
        // A null item list leaves the saved count unchanged; item quantities 1 and 3 save 4.
        response.productItems?.sumOf { it.quantity }?.let { PreferenceHelper.setCartCount(it) }
        buyGiftCardFragment.refreshMenu()
        buyGiftCardFragment.progressBar.dismiss()
    }

}
