/*
 * Declares a callback receiving a LoyaltyStatusModel and a no-argument onPointErrorUpdate
 * callback.
 */
package com.zallelor.android.ui.common.listener

import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel

interface PointsUpdateListener {
    fun onRedeemPointUpdate(pointResponse: LoyaltyStatusModel)
    fun onPointErrorUpdate()
}
