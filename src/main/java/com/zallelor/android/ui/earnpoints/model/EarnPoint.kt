/*
 * Holds one answer option: its text, whether it is selected, an optional image and display hints.
 */
package com.zallelor.android.ui.earnpoints.model

data class EarnPoint(
    var text_answer: String?,
    var isSelected: Boolean,
    var imageUrl:String? = "",
    var isNoneBox:Boolean = false,
    val viewType: Int? = null,
    val label: String? = null
)
