/*
 * Comparator ordering reward models by newExpDate ascending; compareValues puts a null newExpDate
 * ahead of any non-null one.
 */
package com.zallelor.android.ui.cart

import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel

class CartFragmentNotifyBenefitAndOffersListAppliedItemSortedBy1 : java.util.Comparator<OrderGivxRewardModel> {
    override fun compare(a: OrderGivxRewardModel, b: OrderGivxRewardModel): Int {
        return compareValues(
            a.newExpDate,
            b.newExpDate
        )
    }
}
