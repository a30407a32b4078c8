/*
 * Row data for a size, width or colour filter option.
 */
package com.zallelor.android.ui.filter.viewmodel

data class SizeColorModel(
    var sizeValue: String,
    var isSelected: Boolean,
    var name:String,
    var position: Int
)
