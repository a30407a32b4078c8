package com.zallelor.android.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.models.cybersourcepaymentsrequestmodel.CSPreAuthorizationRequest
import com.zallelor.android.data.models.cybersourcepaymentsresponsemodel.CSPreAuthorizationResponse
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.CybersourceTokenRequest
import com.zallelor.android.data.models.cybersourcetokenresponsemodel.CybersourceTokenResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.data.network.apiCall
import com.zallelor.android.ui.checkout.model.AddPaymentRequest
import com.zallelor.android.ui.checkout.model.AddPaymentResponse
import com.zallelor.android.ui.checkout.model.AddressValidationResponse
import com.zallelor.android.ui.checkout.model.AfterPayRequestModel
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import okhttp3.Headers
import java.io.IOException

class ZallelorRepository(
    private val api: ZallelorApiService
) {

    // ==================== After Pay ====================

    suspend fun addAfterPayData(request: AfterPayRequestModel):
            Result<AddToCartResponse> =
        apiGet { api.addAfterPayPayment(request) }


    // ==================== Address Validation ====================

    suspend fun validateAddress(request: RequestAddressValidation): Result<AddressValidationResponse> =
        apiGet { api.addressValidate(request) }

    // ==================== Update Customer Payment ====================

    suspend fun updateCustomerPaymentData(
        customerId: String,
        instrumentalId: String,
        body: AddPaymentRequest
    ): Result<AddPaymentResponse> =
        apiGet { api.updateCustomerPayment(customerId, instrumentalId, body) }

    // ==================== Cybersource Token ====================

    suspend fun getCyberSourceToken(
        merchantId: String,
        currentDate: String,
        host: String,
        digest: String,
        signature: String,
        contentType: String,
        profileId: String,
        cybersourceTokenRequest: CybersourceTokenRequest
    ): Result<CybersourceTokenResponse> = apiGet {
        // Every header argument is a String, so swapping two still compiles. The order here must
        // match the parameter order of getCybersourceToken.
        api.getCybersourceToken(
            merchantId,
            currentDate,
            host,
            digest,
            signature,
            contentType,
            profileId,
            cybersourceTokenRequest
        )
    }

    // ==================== Cybersource Payment ====================

    suspend fun createCybersourcePayment(
        merchantId: String,
        currentDate: String,
        host: String,
        digest: String,
        signature: String,
        contentType: String,
        profileId: String,
        cybersourcePreAuthorizationRequest: CSPreAuthorizationRequest
    ): Result<CSPreAuthorizationResponse> = apiGet {
        // As with the token call, these String arguments must follow createCybersourcePayment's
        // parameter order exactly.
        api.createCybersourcePayment(
            merchantId,
            currentDate,
            host,
            digest,
            signature,
            contentType,
            profileId,
            cybersourcePreAuthorizationRequest
        )
    }

    // ==================== Reset Password ====================

    suspend fun resetPassword(emailID: String): Result<String> = apiCall {
        resetPasswordRequest(emailID)
    }

    private suspend fun resetPasswordRequest(emailID: String): Result<String> {
        val response = api.resetPassword(emailID)
        if (response.isSuccessful) {
            val jsonObject = response.body()
            // A successful response with no body falls through to the error path. There
            // errorBody() is null, so the error carries a null message.
            if (jsonObject != null) {
                // A successful body must contain a string "message" member; if it is missing, get
                // returns null and asString throws.
                val message = Gson().fromJson(jsonObject, JsonObject::class.java).get("message").asString
                return Result.Success(message)
            }
        }
        // IMPORTANT: read the error body properly
        val errorString = response.errorBody()?.string()
        // The error body is read once into errorString because an OkHttp ResponseBody can be
        // consumed only once. Both the exception and parseErrorResponse reuse that string.
        return Result.Error(
            exception = IOException(errorString),
            errorResponse = parseErrorResponse(errorString)
        )
    }

    suspend fun getCyberSourceHeaders(): Result<Headers> = apiCall {
        getCyberSourceHeader()
    }

    private suspend fun getCyberSourceHeader(): Result<Headers> {
        val response = api.getCybersourceHeaders()
        if (response.isSuccessful) {
            // Only the response headers are returned; any success body is ignored.
            return Result.Success(response.headers())
        }
        // IMPORTANT: read the error body properly
        val errorString = response.errorBody()?.string()
        return Result.Error(
            exception = IOException(errorString),
            errorResponse = parseErrorResponse(errorString)
        )
    }

}
