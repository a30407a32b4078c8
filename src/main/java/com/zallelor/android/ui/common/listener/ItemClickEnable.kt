/*
 * Declares one callback receiving the last selected position, new position and an Int type.
 */
package com.zallelor.android.ui.common.listener

interface ItemClickEnable {
    fun onItemClickEnable(lastSelectedPosition: Int, position: Int, type: Int)
}
