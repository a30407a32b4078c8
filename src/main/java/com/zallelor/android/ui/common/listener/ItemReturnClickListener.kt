/*
 * Declares one callback with a position, a String type and a nullable Any payload.
 */
package com.zallelor.android.ui.common.listener

interface ItemReturnClickListener {
    fun onItemClick(lastSelectedPosition: Int,type: String,list: Any?)
}
