/*
 * Comparator ordering reward models by newExpDate ascending; equal values give zero and a null
 * newExpDate sorts first.
 */
package com.zallelor.android.ui.cart

import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel

class CartFragmentUpdateBenefitAndOffersListSortedBy4 : java.util.Comparator<OrderGivxRewardModel> {
    override fun compare(a: OrderGivxRewardModel, b: OrderGivxRewardModel): Int {
        return compareValues(
            a.newExpDate,
            b.newExpDate
        )
    }
}
