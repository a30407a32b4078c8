package com.zallelor.android.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.ErrorResponse
import com.zallelor.android.data.models.RegistrationRequest
import com.zallelor.android.data.models.RegistrationResponse
import com.zallelor.android.data.models.SearchResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.data.network.apiCall
import com.zallelor.android.ui.account.model.PurchaseOrderDetails
import com.zallelor.android.ui.search.model.AddressSearchPlaceResponse
import com.zallelor.android.ui.search.model.AddressSearchResponse
import com.zallelor.android.utils.Util
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Every public call goes through apiGet, so callers receive a Result from apiCall rather than a
 * raw Retrofit Response.
 */
class ZallelorRepository(private val api: ZallelorApiService) {

    companion object {
        /**
         * Builds a new repository on every call; null arguments are passed unchanged to
         * ServiceGenerator.getInstance.
         */
        fun getInstance(
            apiServiceType: Util.Companion.ApiServiceType? = null,
            reTryCount: Int? = null
        ) = ZallelorRepository(ServiceGenerator.getInstance(apiServiceType, reTryCount))
    }

    // Runs the given service call through the shared network call handler
    private suspend fun <T> apiGet(
        block: suspend (ZallelorApiService) -> Response<T>
    ): Result<T> = apiCall<T> { block(api) }

    private fun parseErrorResponse(errorBody: String): ErrorResponse {
        val type: Type = object : TypeToken<ErrorResponse>() {}.type
        return Gson().fromJson(errorBody, type)
    }

    // Get user details
    suspend fun getUserDetails(customerId: String): Result<CustomerDetailsResponse> {
        return apiGet { it.getCustomerDetails(customerId) }
    }

    // Get purchase details
    suspend fun getPurchaseDetails(
        purchaseID: String,
        customerId: String
    ): Result<PurchaseOrderDetails> {
        // This and the DMAO and SFCC variants below take the same arguments and return the same
        // type; only the service method differs.
        return apiGet { it.gePurchaseDetails(purchaseID, customerId) }
    }

    // Get purchase details
    suspend fun getDMAOPurchaseDetails(
        purchaseID: String,
        customerId: String
    ): Result<PurchaseOrderDetails> {
        return apiGet { it.getDMAOPurchaseDetails(purchaseID, customerId) }
    }

    // Get purchase details
    suspend fun getSFCCPurchaseDetails(
        purchaseID: String,
        customerId: String
    ): Result<PurchaseOrderDetails> {
        return apiGet { it.getSFCCPurchaseDetails(purchaseID, customerId) }
    }

    // User registration
    suspend fun createUser(user: RegistrationRequest): Result<RegistrationResponse> {
        return apiGet { it.registerUser(user) }
    }

    // Authenticate
    suspend fun auth(credential: String): Result<AuthResponse> {
        return apiGet {
            // The credential string is handed unchanged to Util.jsonToRequestBody, so the caller
            // must supply the complete body text; nothing here builds or checks it.
            it.authenticate(Util.jsonToRequestBody(credential))
        }
    }

    // Get search value from api
    suspend fun searchData(searchType: String, searchValue: String): Result<SearchResponse> {
        return apiGet {
            it.getSearchData(searchType, searchValue)
        }
    }

    // Get address search data from api
    suspend fun addressSearchData(
        searchValue: String
    ): Result<AddressSearchResponse> {
        return apiGet {
            it.getAddressSearchData(searchValue)
        }
    }

    // Get address place data from api
    suspend fun addressPlacesData(
        placeId: String
    ): Result<AddressSearchPlaceResponse> {
        return apiGet {
            it.getPlacesSearchData(placeId)
        }
    }

}
