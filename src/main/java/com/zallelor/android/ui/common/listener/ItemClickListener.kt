package com.zallelor.android.ui.common.listener

/**
 * Only onItemClick is required; removeFadeThrough defaults to doing nothing.
 */
interface ItemClickListener {
    fun onItemClick(lastSdPosition: Int, position: Int)
    // For Removing Fade Animation
    fun removeFadeThrough() = Unit
}
