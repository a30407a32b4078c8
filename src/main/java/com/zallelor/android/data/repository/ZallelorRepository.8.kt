package com.zallelor.android.data.repository

import com.google.gson.JsonObject
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.data.network.apiCall
import com.zallelor.android.ui.account.model.OrderReturnResponse
import com.zallelor.android.ui.account.model.PurchaseOrderDetails
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddBillingAddressRequest
import com.zallelor.android.ui.reward.model.CertificateOrderDetails
import com.zallelor.android.ui.reward.model.ShowCertificateReward
import com.zallelor.android.ui.search.model.ProductSliderResponse
import okhttp3.Headers
import java.io.IOException

// Suspend calls that fetch cart, billing, order, points and reward certificate data
// from the API service, plus the after-pay header request and its error handling.
// Members used here but declared elsewhere in the class:
//   private suspend fun <T> apiGet(block: suspend ZallelorApiService.() -> Response<T>): Result<T>
//   fun parseErrorResponse(errorBody: String?): ErrorResponse
class ZallelorRepository(private val api: ZallelorApiService) {

    suspend fun emptyCartSliderApi(): Result<ProductSliderResponse> = apiGet {
        contentfulEmptycart()
    }

    suspend fun addBillingAddressAfterPay(addBillingAddressRequest: AddBillingAddressRequest): Result<CartResponse> = apiGet {
        this.addBillingAddress(addBillingAddressRequest)
    }

    /**
     * Uses apiCall rather than apiGet because the request builds its own Result from headers
     * instead of returning a Response.
     */
    suspend fun getAfterPayHeader(): Result<Headers> = apiCall {
        getAfterPayHeaderRequest()
    }

    private suspend fun getAfterPayHeaderRequest(): Result<Headers> {
        val response = api.getAfterPayHeaders()
        return if (response.isSuccessful) {
            // Only the status code decides success; the headers are the payload and the body is
            // not read.
            Result.Success(response.headers())
        } else {
            // string() consumes the body, so it is read once and the same text feeds both the
            // exception message and parseErrorResponse; a missing error body gives null to both.
            val errorBody = response.errorBody()?.string()
            Result.Error(IOException(errorBody), parseErrorResponse(errorBody))
        }
    }

    suspend fun getPurchaseOrderReturn(customerEmailId: String, orderID: String, orderItemID: String): Result<OrderReturnResponse> =
        apiGet {
            // Inside apiGet the receiver is the API service, so this name resolves to the service
            // method, not this same-named repository function, and does not recurse.
            getPurchaseOrderReturn(customerEmailId, orderID, orderItemID)
        }

    suspend fun getPurchaseOrderCancel(customerEmailId: String, orderID: String, orderItemID: String): Result<PurchaseOrderDetails> =
        apiGet {
            getPurchaseOrderCancel(customerEmailId, orderID, orderItemID)
        }

    suspend fun getDMAOPurchaseOrderCancel(customerEmailId: String, orderID: String, orderItemID: String): Result<PurchaseOrderDetails> =
        apiGet {
            getDMAOPurchaseOrderCancel(customerEmailId, orderID, orderItemID)
        }

    suspend fun showCertificateReward(availablePoints: String): Result<List<ShowCertificateReward>> =
        apiGet {
            showRewardCertificates(availablePoints)
        }

    suspend fun pointsSummary(): Result<JsonObject> =
        apiGet {
            getPointsSummary()
        }

    suspend fun getCertificateDetails(purchaseID: String, customerId: String): Result<CertificateOrderDetails> =
        apiGet {
            geCertificateDetails(purchaseID, customerId)
        }
}
