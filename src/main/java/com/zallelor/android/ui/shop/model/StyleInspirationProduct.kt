/*
 * Product summary for a style inspiration item; price is kept as text.
 */
package com.zallelor.android.ui.shop.model

data class StyleInspirationProduct(
    val id: String,
    val title: String,
    val price: String,
    val imageUrl: String
)
