package com.zallelor.android.data.repository

import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.DiscoverData
import com.zallelor.android.data.models.ProductCategoriesResponse
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.models.ShopData
import com.zallelor.android.data.models.StoreData
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.ProductRecommendationsResponse

// Suspending calls that fetch product, category, shop, benefits and store data
// through the API service.
class ZallelorRepository(private val api: ZallelorApiService) {

    // ── Product APIs ──────────────────────────────────────────────────────────
    suspend fun getProductDetail(
        productId: String, quantity: String, color: String, width: String,
        size: String, storeId: String, productRecommendations: Boolean?,
    ): Result<PDPResponse> = apiGet { api.getProductDetails(productId, quantity, color, width, size, storeId, productRecommendations) }

    /**
     * Needs only productId and storeId, so it can run apart from getProductDetail's
     * productRecommendations flag.
     */
    suspend fun getProductRecommendations(productId: String, storeId: String): Result<ProductRecommendationsResponse> =
        apiGet { api.getProductRecommendations(productId, storeId) }

    suspend fun getProductSocialCommerce(productId: String, storeId: String): Result<StyleInspirationData> =
        apiGet { api.getProductSocialCommerce(productId, storeId) }

    /**
     * limit and page pass through as strings unchanged, so any numeric parsing or range check is
     * left to the caller and the service.
     */
    suspend fun getAllProductCategories(
        plpQuery: String,
        limit: String,
        page: String,
        storeID: String
    ): Result<ProductCategoryResponse> =
        apiGet { api.getProductCategories(plpQuery, limit, page, storeID) }

    /**
     * These take no arguments and nothing here caches them, so each call requests the data again.
     */
    suspend fun getDiscover(): Result<DiscoverData> = apiGet { api.getDiscoverData() }
    suspend fun getShop(): Result<ShopData> = apiGet { api.getShopData() }
    suspend fun getBenefitsData(): Result<BenefitsPageData> = apiGet { api.getBenefitsData() }
    /**
     * Takes no query, paging or store, unlike getAllProductCategories, which sends all four.
     */
    suspend fun getAllCategories(): Result<ProductCategoriesResponse> = apiGet { api.getCategories() }

    /**
     * Looks stores up by a latLng string; getStoreAddress below takes the same selectedItem with
     * an address instead.
     */
    suspend fun getStore(selectedItem: String, latLng: String): Result<StoreData> =
        apiGet { api.getStoreDataUsingCoordinates(selectedItem, latLng) }

    suspend fun getStoreAddress(selectedItem: String, address: String): Result<StoreData> =
        apiGet { api.getStoreDataUsingAddress(selectedItem, address) }


}
