/*
 * Carries a single flag telling whether the cart has a gift card.
 */
package com.zallelor.android.ui.cart.models

data class CartGiftCard(

    val hasGiftCard: Boolean
)
