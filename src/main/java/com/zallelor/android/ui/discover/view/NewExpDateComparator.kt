/*
 * Orders reward models by newExpDate in ascending order. compareValues puts null models or null
 * dates first.
 */
package com.zallelor.android.ui.discover.view

import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel

private class NewExpDateComparator : Comparator<OrderGivxRewardModel> {
    override fun compare(o1: OrderGivxRewardModel?, o2: OrderGivxRewardModel?): Int {
        return compareValues(o1?.newExpDate, o2?.newExpDate)
    }
}
