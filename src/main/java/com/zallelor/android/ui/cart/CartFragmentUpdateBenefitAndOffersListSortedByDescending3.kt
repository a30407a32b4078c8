/*
 * Comparator ordering reward models by auto_activate descending: passing b before a to
 * compareValues reverses the order, so null sorts last.
 */
package com.zallelor.android.ui.cart

import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel

class CartFragmentUpdateBenefitAndOffersListSortedByDescending3 : java.util.Comparator<OrderGivxRewardModel> {
    override fun compare(a: OrderGivxRewardModel, b: OrderGivxRewardModel): Int {
        return compareValues(
            b.auto_activate,
            a.auto_activate
        )
    }
}
