package com.zallelor.android.data.repository

import com.google.gson.JsonObject
import com.zallelor.android.data.models.shop.SKXShop
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.ui.bopis.model.BPOISDataModel
import com.zallelor.android.ui.checkout.model.BOPISOrderConfirmation
import com.zallelor.android.ui.shop.model.CommercialsResponse
import com.zallelor.android.ui.shop.model.OutOfStockSuccessResponse
import com.zallelor.android.utils.Util

/**
 * Every endpoint here is routed through apiGet, so callers always receive a Result rather than the
 * bare API response.
 */
class ZallelorRepository(private val api: ZallelorApiService) {

    companion object {
        /**
         * Each call builds a new repository; null apiType or reTryCount is handed to
         * ServiceGenerator unchanged.
         */
        fun getInstance(
            apiType: Util.Companion.ApiServiceType? = null,
            reTryCount: Int? = null
        ): ZallelorRepository {
            return ZallelorRepository(ServiceGenerator.getInstance(apiType, reTryCount))
        }
    }

    suspend fun getEarnInstantQuestions(type: String): Result<JsonObject> =
        apiGet { api.getEarnInstantQuestion(type) }

    suspend fun getCommercials(): Result<CommercialsResponse> =
        apiGet { api.getCommercials() }

    suspend fun getBOPISData(): Result<BPOISDataModel> =
        apiGet { api.getBOPICData() }

    suspend fun getInventoryStoreDetails(
        location: String,
        latLng: String,
        productID: String,
        productQty: String,
        radius: String?
    ): Result<InventoryStoreData> =
        apiGet {
            // All five values are Strings, so the compiler will not catch swapped arguments; keep
            // this order matched to the service method. A null radius is forwarded as is.
            api.getInventoryStoreData(
                location,
                latLng,
                productID,
                productQty,
                radius
            )
        }


    suspend fun getBOPISOrderConfirmation(): Result<BOPISOrderConfirmation> =
        apiGet { api.getBOPISOrderConfirmation() }

    suspend fun getOOSResponse(
        emailID: String,
        productID: Long?,
        optIn: Boolean?,
    ): Result<OutOfStockSuccessResponse> =
        apiGet { api.getOOSResponse(emailID, productID, optIn) }

    /**
     * Takes the same arguments as getOOSResponse but calls a different endpoint.
     */
    suspend fun getOOSResponseDMAO(
        emailID: String,
        productID: Long?,
        optIn: Boolean?,
    ): Result<OutOfStockSuccessResponse> =
        apiGet { api.getOOSResponseDMAO(emailID, productID, optIn) }


    suspend fun getSKXFetchShopCategories(deviceId: String): Result<SKXShop> =
        apiGet { api.getSKXFetchShopCategories(deviceId) }

    /**
     * pageNo is forwarded without any range check.
     */
    suspend fun getSKXFetchShopCategoriesById(
        categoryId: String,
        pageNo: Int,
        deviceId: String
    ): Result<SKXShop> =
        apiGet { api.getSKXFetchShopCategoriesById(categoryId, pageNo, deviceId) }

}
