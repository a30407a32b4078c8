/*
 * Declares one callback taking a position, a String type and a nullable Any value.
 */
package com.zallelor.android.ui.common.listener

interface ItemFilterClickListener {
    fun onItemClick(lastSelectedPosition: Int,type: String,list: Any?)
}
