/*
 * Declares one callback given a position, an offer id String and the Button involved.
 */
package com.zallelor.android.ui.common.listener

import android.widget.Button

interface RedeemAmountItemClickListener {
    fun onItemClick(lastSelectedPosition: Int, offerID: String, buttonLayout: Button)
}
