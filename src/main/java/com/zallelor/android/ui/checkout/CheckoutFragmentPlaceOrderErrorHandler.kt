/*
 * Forwards each place-order error result to the given fragment's placeOrderErrorResponse, holding
 * that fragment while it lives.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.network.Result

internal class CheckoutFragmentPlaceOrderErrorHandler(private val fragment: CheckoutFragment) : Function1<Result.Error, Unit> {
  override fun invoke(error: Result.Error) {
    fragment.placeOrderErrorResponse(error);
  }
}
