/*
 * Sorts reward certificates by newExpDate ascending, so the earliest expiry comes first, and
 * compareValues puts null dates before any non-null date.
 */
package com.zallelor.android.ui.loyalty.view

import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import kotlin.comparisons.compareValues

class RedeemCertificateExpDateComparator : Comparator<OrderGivxRewardModel> {
    override fun compare(o1: OrderGivxRewardModel, o2: OrderGivxRewardModel): Int {
        return compareValues(o1.newExpDate, o2.newExpDate)
    }
}
