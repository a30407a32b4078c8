/*
 * Passes the raw JSON request to the repository's gift card or offer call and leaves the returned
 * cart Result for the caller to handle.
 */
package com.zallelor.android.ui.checkout

import com.google.gson.JsonObject
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.cart.models.CartResponse

suspend fun addGiftCardCall(request: JsonObject): Result<CartResponse> =
    ZallelorRepository.getInstance().applyGiftCardsOrOffers(request)
