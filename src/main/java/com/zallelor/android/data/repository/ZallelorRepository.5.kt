package com.zallelor.android.data.repository

import com.google.gson.JsonObject
import com.zallelor.android.data.models.PlaceOrderRequest
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.models.givexdelete.DeleteGivexRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.ui.account.model.UpdateCustomerDetailsModel
import com.zallelor.android.ui.account.model.UpdateCustomerDetailsRequest
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddPaymentRequest
import com.zallelor.android.ui.checkout.model.AddPaymentResponse
import com.zallelor.android.ui.checkout.models.AddShippingMethodRequest
import com.zallelor.android.ui.checkout.updatepaymentmodel.UpdatePaymentRequest
import com.zallelor.android.ui.common.viewmodel.ValidAmountResponse

/**
 * Every call goes through apiGet, so all endpoints share one Result-building path. Because api is
 * internal, code in the same module can call the service directly and skip that wrapping.
 */
class ZallelorRepository(internal val api: ZallelorApiService) {

    // ── Shipping ──────────────────────────────────────────────────────────
    suspend fun addShippingMethod(addShippingMethodRequest: AddShippingMethodRequest): Result<CartResponse> =
        apiGet { api.addShippingMethod(addShippingMethodRequest) }

    // ── Gift cards / offers ───────────────────────────────────────────────
    suspend fun applyGiftCardsOrOffers(request: JsonObject): Result<CartResponse> =
        apiGet { api.applyGiftCardOrOffer(request) }

    /**
     * Deleting a gift card returns the whole CartResponse, so callers should take the updated cart
     * from it rather than edit their local copy.
     */
    suspend fun deleteGiftCards(deleteGiveRequest: DeleteGivexRequest): Result<CartResponse> =
        apiGet { api.deleteGiftCard(deleteGiveRequest) }

    // ── Payment & order ───────────────────────────────────────────────────
    suspend fun updatePayment(updatePaymentRequest: UpdatePaymentRequest): Result<CartResponse> =
        apiGet { api.updatePayment(updatePaymentRequest) }

    suspend fun placeOrder(placeOrderRequest: PlaceOrderRequest): Result<PlaceOrderResponse> =
        apiGet { api.placeOrder(placeOrderRequest) }

    /**
     * The result is raw JsonObject with no typed model, so a renamed server field shows up only
     * where the caller reads it.
     */
    suspend fun orderSummary(customerNo: String): Result<JsonObject> =
        apiGet { api.getOrderSummary(customerNo) }

    suspend fun orderSummaryDMAO(customerNo: String): Result<JsonObject> =
        apiGet { api.getDMAOOrderSummary(customerNo) }

    // ── Customer account ──────────────────────────────────────────────────
    suspend fun updateCustomerDetails(
        customerId: String, body: UpdateCustomerDetailsRequest
    ): Result<UpdateCustomerDetailsModel> = apiGet { api.updateCustomerDetails(customerId, body) }

    /**
     * This takes no cart or amount, so the response does not depend on the current basket.
     */
    suspend fun validAmountAfterPay(): Result<ValidAmountResponse> =
        apiGet { api.getValidAmountAfterPay() }

    suspend fun addCustomerPaymentData(
        customerId: String, body: AddPaymentRequest
    ): Result<AddPaymentResponse> =
        apiGet { api.addCustomerPayment(customerId, body) }

}
