/*
 * Function that maps a coupon item to its code as a CharSequence.
 */
package com.zallelor.android.ui.cart

import com.zallelor.android.ui.cart.models.CouponItemsItem

internal val trackPaymentAnalyticsAppliedCoupons: (CouponItemsItem) -> CharSequence = {
    it.code
}
