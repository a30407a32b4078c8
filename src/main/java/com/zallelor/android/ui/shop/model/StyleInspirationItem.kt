/*
 * Holds one style inspiration post: its image, poster, like count and linked products.
 */
package com.zallelor.android.ui.shop.model

data class StyleInspirationItem(
    val id: String,
    val imageUrl: String,
    val profilePictureUrl: String,
    val instagramUsername: String,
    val likeCount: Int,
    val products: List<StyleInspirationProduct>
)
