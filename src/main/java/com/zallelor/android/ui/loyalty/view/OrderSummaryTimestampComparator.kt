/*
 * Orders summaries newest first by swapping the arguments to compareValues, so a larger timestamp
 * sorts earlier and null timestamps sort last.
 */
package com.zallelor.android.ui.loyalty.view

import com.zallelor.android.ui.account.model.OrderSummaryResponse
import kotlin.comparisons.compareValues

class OrderSummaryTimestampComparator : Comparator<OrderSummaryResponse> {
    override fun compare(o: OrderSummaryResponse, o1: OrderSummaryResponse): Int =
        compareValues(o1.timestamp, o.timestamp)
}
