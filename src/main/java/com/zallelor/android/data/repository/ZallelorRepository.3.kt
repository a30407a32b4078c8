package com.zallelor.android.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.models.UpdateFavStoreData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.data.network.apiCall
import com.zallelor.android.ui.account.model.ChangePasswordRequest
import com.zallelor.android.ui.account.model.DeleteResponseModel
import com.zallelor.android.ui.checkout.model.AddressUpdateModel
import com.zallelor.android.ui.checkout.model.AddressUpdateResponse
import java.io.IOException

/**
 * Maps each ZallelorApiService call to a Result; every method except changePassword goes through
 * apiGet.
 */
class ZallelorRepository(
    private val api: ZallelorApiService
) {

    // ── Favourite store ───────────────────────────────────────────────────────

    suspend fun updateFavStore(coordinate: String, storeId: String): Result<UpdateFavStoreData> =
        apiGet { api.updateFavStoreData(coordinate, storeId) }

    suspend fun removeFavStore(coordinate: String, storeId: String): Result<UpdateFavStoreData> =
        apiGet { api.removeFavStoreData(coordinate, storeId) }

    // ── Product search ────────────────────────────────────────────────────────

    suspend fun getAllProductSearch(
        searchText: String,
        limit: String,
        page: String,
        sort: String,
        filterSet: String,
        storeID: String,
    ): Result<ProductCategoryResponse> =
        apiGet { api.getProductSearchData(searchText, limit, page, sort, filterSet, storeID) }

    // ── Address management ────────────────────────────────────────────────────

    suspend fun deleteCustomerAddress(customerId: String, addressId: String): Result<DeleteResponseModel> =
        apiGet { api.deleteCustomerAddress(customerId, addressId) }

    suspend fun updateCustomerAddress(
        customerId: String,
        addressId: String,
        body: AddressUpdateModel,
    ): Result<AddressUpdateResponse> = apiGet { api.updateCustomerAddress(customerId, addressId, body) }

    suspend fun addCustomerAddress(customerId: String, body: AddressUpdateModel): Result<AddressUpdateResponse> =
        apiGet { api.addCustomerAddress(customerId, body) }

    // ── Payment ───────────────────────────────────────────────────────────────

    suspend fun deletePayment(customerId: String, paymentId: String): Result<ProductCategoryResponse> =
        apiGet { api.deletePayment(customerId, paymentId) }

    // ── Change password ───────────────────────────────────────────────────────

    suspend fun changePassword(customerId: String, body: ChangePasswordRequest): Result<String> {
        // The password response is unpacked by hand in changePasswordRequest, and apiCall wraps
        // that whole step.
        return apiCall { changePasswordRequest(customerId, body) }
    }

    // Returns the "message" field of a successful response, otherwise an error built from the error body.
    private suspend fun changePasswordRequest(customerId: String, body: ChangePasswordRequest): Result<String> {
        val response = api.changePassword(customerId, body)
        if (response.isSuccessful) {
            val json = response.body()
            // A successful response with a null body skips parsing and falls through to the error
            // branch below.
            if (json != null) {
                val obj = Gson().fromJson(json, JsonObject::class.java)
                // Gson's get returns null for a missing key, so a body without "message" throws
                // here instead of returning an Error.
                return Result.Success(obj.get("message").asString)
            }
        }
        // Retrofit gives no error body for a 2xx response, so the empty-body case reaches here
        // with a null message. string() consumes the body, so it is read once and reused.
        val errorBody = response.errorBody()?.string()
        return Result.Error(IOException(errorBody), parseErrorResponse(errorBody))
    }

}
