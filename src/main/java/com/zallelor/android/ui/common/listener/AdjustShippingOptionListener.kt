/*
 * Declares two no-argument callbacks, shipAllItems and clearCartAndAddItem, for implementers.
 */
package com.zallelor.android.ui.common.listener

interface AdjustShippingOptionListener {
    fun shipAllItems()
    fun clearCartAndAddItem()
}
