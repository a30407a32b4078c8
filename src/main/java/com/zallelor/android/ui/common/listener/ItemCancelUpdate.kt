/*
 * Declares a callback taking a nullable PurchaseOrderDetails with an update flag, and a
 * no-argument dismissProgressBar.
 */
package com.zallelor.android.ui.common.listener

import com.zallelor.android.ui.account.model.PurchaseOrderDetails

interface ItemCancelUpdate {
    fun updateCancelList(cancelResponse: PurchaseOrderDetails?, isUpdated:Boolean)
    fun dismissProgressBar()
}
