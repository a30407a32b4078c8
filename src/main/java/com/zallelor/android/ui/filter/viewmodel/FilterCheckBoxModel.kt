/*
 * Row data for one checkbox option in a filter list.
 */
package com.zallelor.android.ui.filter.viewmodel

data class FilterCheckBoxModel(
    var title: String,
    var isSelected: Boolean,
    var position: Int
)
