/*
 * Stateless function object that returns a coupon item's code as a CharSequence.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.ui.cart.models.CouponItemsItem

internal object CheckoutFragmentAppliedCouponCodes : (CouponItemsItem) -> CharSequence {
  override fun invoke(it: CouponItemsItem): CharSequence {
    return it.code;
  }
}
