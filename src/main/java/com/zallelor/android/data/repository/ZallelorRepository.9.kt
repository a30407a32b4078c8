package com.zallelor.android.data.repository

import com.google.gson.JsonObject
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.ui.account.model.DeleteAccountResponse
import com.zallelor.android.ui.cart.models.GiftCardBalanceRequest
import com.zallelor.android.ui.cart.models.GiftCardBalanceResponse
import com.zallelor.android.ui.cart.models.GiftCardBalanceResponseResultDMAO
import com.zallelor.android.ui.loyalty.model.SweepstakesPurchaseResponse
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.ui.shop.model.AddToGiftCardRequest
import com.zallelor.android.ui.shop.model.PDPResponse

/**
 * Every call goes through apiGet, which is handed the api service, so callers always receive a
 * Result instead of the raw response.
 */
class ZallelorRepository(
    private val api: ZallelorApiService
) {

    suspend fun getQuestionAndAnswerData(type: String): Result<JsonObject> =
        apiGet { it.getQuestionAndAnswerData(type) }

    suspend fun captureQuestionResponse(questionResponse: JsonObject): Result<JsonObject> =
        apiGet { it.captureQuestionResponse(questionResponse) }

    suspend fun giftCardBalance(
        giftCardBalanceRequest: GiftCardBalanceRequest
    ): Result<GiftCardBalanceResponse> = apiGet { it.giftCardBalance(giftCardBalanceRequest) }

    /**
     * Takes the same request type as giftCardBalance; only the response model differs.
     */
    suspend fun giftCardBalanceDMAO(
        giftCardBalanceRequest: GiftCardBalanceRequest
    ): Result<GiftCardBalanceResponseResultDMAO> = apiGet { it.giftCardBalanceDMAO(giftCardBalanceRequest) }

    /**
     * All four arguments are Strings passed through in the same order, so swapping two at a call
     * site still compiles but sends the wrong value.
     */
    suspend fun getVariationsProductDetail(
        productId: String, quantity: String, color: String, amount: String
    ): Result<PDPResponse> = apiGet {
        it.getVariationsProductDetails(productId, quantity, color, amount)
    }

    suspend fun addToGiftCart(
        addToGiftCartRequest: AddToGiftCardRequest
    ): Result<AddToCartResponse> = apiGet { it.addToGiftCart(addToGiftCartRequest) }

    suspend fun deleteAccountDetails(customerId: String): Result<DeleteAccountResponse> =
        apiGet { it.getDeleteAccountAPI(customerId) }

    suspend fun updatePointsAppDownload(): Result<JsonObject> = apiGet {
        it.updatePointsForAppDownload()
    }

    suspend fun getSweepstakes(): Result<SweepstakesResponse> = apiGet {
        it.getSweepstakes()
    }

    /**
     * The request body is an untyped JsonObject, so its fields are not checked here.
     */
    suspend fun getPurchaseSweepstakesDetails(
        sweepstakesRequest: JsonObject
    ): Result<SweepstakesPurchaseResponse> = apiGet {
        it.purchaseSweepstakes(sweepstakesRequest)
    }
}
