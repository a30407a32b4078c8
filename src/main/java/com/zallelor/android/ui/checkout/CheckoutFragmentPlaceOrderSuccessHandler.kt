/*
 * Forwards each successful place-order response to the fragment's placeOrderSuccessResponse; the
 * handler keeps a strong reference to that fragment while it lives.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.PlaceOrderResponse

internal class CheckoutFragmentPlaceOrderSuccessHandler(private val fragment: CheckoutFragment) : Function1<PlaceOrderResponse, Unit> {
  override fun invoke(response: PlaceOrderResponse) {
    fragment.placeOrderSuccessResponse(response);
  }
}
