/*
 * Declares separate removal callbacks for gift and promo items, each given a position.
 */
package com.zallelor.android.ui.common.listener

interface ItemRemoveListener {
    fun onGiftItemRemoveClick(position: Int)
    fun onPromoItemRemoveClick(position: Int)
}
