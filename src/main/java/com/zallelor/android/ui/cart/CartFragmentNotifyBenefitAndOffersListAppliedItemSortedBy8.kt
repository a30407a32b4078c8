/*
 * Comparator ordering reward models by auto_activate ascending; compareValues returns zero for
 * equal values and ranks null lowest.
 */
package com.zallelor.android.ui.cart

import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel

class CartFragmentNotifyBenefitAndOffersListAppliedItemSortedBy8 : java.util.Comparator<OrderGivxRewardModel> {
    override fun compare(a: OrderGivxRewardModel, b: OrderGivxRewardModel): Int {
        return compareValues(
            a.auto_activate,
            b.auto_activate
        )
    }
}
