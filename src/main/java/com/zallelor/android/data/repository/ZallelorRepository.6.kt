package com.zallelor.android.data.repository

import com.google.gson.JsonObject
import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.models.AppLandingResponse
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.models.googlepaymodel.GooglePayRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.ui.account.model.WishListResponse
import com.zallelor.android.ui.checkout.model.CheckoutAfterPayRequest
import com.zallelor.android.ui.checkout.model.CheckoutAfterPayResponse
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.reward.model.CertificateDetailsResponse
import com.zallelor.android.ui.search.model.ProductSliderResponse

// Calls that fetch and change checkout, wish list, loyalty, search, app-landing,
// app-update and reward data through the API.
class ZallelorRepository(
    internal val api: ZallelorApiService,
) {

    /**
     * Sends the request through the same apiGet wrapper as the reads, so the caller always gets a
     * Result.
     */
    suspend fun checkoutAfterPay(requestModel: CheckoutAfterPayRequest): Result<CheckoutAfterPayResponse> =
        apiGet { api.sendCheckoutAfterPay(requestModel) }

    suspend fun getWishList(): Result<WishListResponse> = apiGet {
        api.getWishList()
    }

    /** Deletes the item from the wish list on the server. */
    suspend fun deleteWishListItem(wishListId: String, variantId: String): Result<WishListResponse> =
        apiGet {
            api.deleteWishListProduct(wishListId, variantId)
        }

    /**
     * Adding takes a wish list product item id, while deleting takes a variant id.
     */
    suspend fun addWishList(wishListId: String, wishListProductItemId: String): Result<WishListResponse> =
        apiGet {
            api.addWishListItem(wishListId, wishListProductItemId)
        }


    suspend fun loyaltyPointData(): Result<LoyaltyStatusModel> = apiGet {
        api.getLoyaltyPointhData()
    }


    suspend fun searchSliderApi(): Result<ProductSliderResponse> = apiGet {
        api.searchSlider()
    }

    suspend fun getAppLandingData(): Result<AppLandingResponse> = apiGet {
        api.getAppLandingData()
    }

    /**
     * The platform and version strings go to the API unchanged; nothing here checks or formats
     * them.
     */
    suspend fun getAppForceUpdateData(platform: String, version: String): Result<AppForceUpdateResponse> = apiGet {
        api.getAppForceUpdateData(platform, version)
    }

    suspend fun addGooglePayPayment(request: GooglePayRequest): Result<PlaceOrderResponse> =
        apiGet { api.addGooglePayPayment(request) }

    /**
     * The JSON body goes to the API as given; no fields are added or checked here.
     */
    suspend fun getRedeemPointsDetails(userRedeemCertificate: JsonObject): Result<CertificateDetailsResponse> =
        apiGet { api.redeemPoints(userRedeemCertificate) }
}
