package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.givexdelete.DeleteGivexRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.cart.models.CartResponse

/**
 * This method handles the call related to deleting gift cards
 * @param deleteGiveRequest the body of the request
 * @return CartResponse the response of service call
 * */

suspend fun deleteGiftCard(deleteGiveRequest: DeleteGivexRequest): Result<CartResponse> {
    // Goes through the default repository instance, whose method is named deleteGiftCards, plural.
    // The outcome comes back as a CartResponse wrapped in Result.
    return ZallelorRepository.getInstance().deleteGiftCards(deleteGiveRequest)
}
