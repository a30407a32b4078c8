/*
 * Pairs a color string with an Int image; only isSelected can change.
 */
package com.zallelor.android.data.models

data class ColorSelector(
    val color: String,
    val image: Int,
    var isSelected: Boolean = false
)
