/*
 * Wraps each call of ZallelorApiService in a suspending method that returns a Result, so callers
 * see Success or Error instead of raw Retrofit responses. Most methods pass a lambda to the
 * private apiGet, which runs it inside apiCall and turns a 2xx response with a body into Success
 * and anything else into Error, carrying the error body text and its Gson parse as ErrorResponse.
 * A few calls use their own private helper, still run through apiCall. Password change and reset
 * pull a message field out of the body, the cart update converts a JSON body to CartResponse, and
 * the Cybersource and after-pay header calls return response headers instead of a body. The
 * repository keeps no state of its own between calls besides the service it was built with.
 */
package com.zallelor.android.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.models.AppLandingResponse
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.DiscoverData
import com.zallelor.android.data.models.ErrorResponse
import com.zallelor.android.data.models.PlaceOrderRequest
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.models.ProductCategoriesResponse
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.models.RegistrationRequest
import com.zallelor.android.data.models.RegistrationResponse
import com.zallelor.android.data.models.SearchResponse
import com.zallelor.android.data.models.ShopData
import com.zallelor.android.data.models.StoreData
import com.zallelor.android.data.models.UpdateFavStoreData
import com.zallelor.android.data.models.UpdateRequest
import com.zallelor.android.data.models.cybersourcepaymentsrequestmodel.CSPreAuthorizationRequest
import com.zallelor.android.data.models.cybersourcepaymentsresponsemodel.CSPreAuthorizationResponse
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.CybersourceTokenRequest
import com.zallelor.android.data.models.cybersourcetokenresponsemodel.CybersourceTokenResponse
import com.zallelor.android.data.models.givexdelete.DeleteGivexRequest
import com.zallelor.android.data.models.googlepaymodel.GooglePayRequest
import com.zallelor.android.data.models.shop.SKXShop
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.data.network.apiCall
import com.zallelor.android.ui.account.model.ChangePasswordRequest
import com.zallelor.android.ui.account.model.DeleteAccountResponse
import com.zallelor.android.ui.account.model.DeleteResponseModel
import com.zallelor.android.ui.account.model.OrderReturnResponse
import com.zallelor.android.ui.account.model.PurchaseOrderDetails
import com.zallelor.android.ui.account.model.UpdateCustomerDetailsModel
import com.zallelor.android.ui.account.model.UpdateCustomerDetailsRequest
import com.zallelor.android.ui.account.model.WishListResponse
import com.zallelor.android.ui.bopis.model.BPOISDataModel
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.GiftCardBalanceRequest
import com.zallelor.android.ui.cart.models.GiftCardBalanceResponse
import com.zallelor.android.ui.cart.models.GiftCardBalanceResponseResultDMAO
import com.zallelor.android.ui.cart.models.RemoveCouponRequest
import com.zallelor.android.ui.checkout.model.AddBillingAddressRequest
import com.zallelor.android.ui.checkout.model.AddPaymentRequest
import com.zallelor.android.ui.checkout.model.AddPaymentResponse
import com.zallelor.android.ui.checkout.model.AddressUpdateModel
import com.zallelor.android.ui.checkout.model.AddressUpdateResponse
import com.zallelor.android.ui.checkout.model.AddressValidationResponse
import com.zallelor.android.ui.checkout.model.AfterPayRequestModel
import com.zallelor.android.ui.checkout.model.BOPISOrderConfirmation
import com.zallelor.android.ui.checkout.model.CheckoutAfterPayRequest
import com.zallelor.android.ui.checkout.model.CheckoutAfterPayResponse
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import com.zallelor.android.ui.checkout.models.AddShippingMethodRequest
import com.zallelor.android.ui.checkout.models.CheckoutAddPaymentRequest
import com.zallelor.android.ui.checkout.models.ShippingMethodsResponse
import com.zallelor.android.ui.checkout.updatepaymentmodel.UpdatePaymentRequest
import com.zallelor.android.ui.common.viewmodel.ValidAmountResponse
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.SweepstakesPurchaseResponse
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.ui.reward.model.CertificateDetailsResponse
import com.zallelor.android.ui.reward.model.CertificateOrderDetails
import com.zallelor.android.ui.reward.model.ShowCertificateReward
import com.zallelor.android.ui.search.model.AddressSearchPlaceResponse
import com.zallelor.android.ui.search.model.AddressSearchResponse
import com.zallelor.android.ui.search.model.ProductSliderResponse
import com.zallelor.android.ui.shop.model.AddToCartRequest
import com.zallelor.android.ui.shop.model.AddToGiftCardRequest
import com.zallelor.android.ui.shop.model.CommercialsResponse
import com.zallelor.android.ui.shop.model.OutOfStockSuccessResponse
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.ProductRecommendationsResponse
import com.zallelor.android.utils.Util
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Headers
import retrofit2.Response

/**
 * api is internal, so code in the same module can call the service directly and skip the Result
 * mapping done here.
 */
class ZallelorRepository(internal val api: ZallelorApiService) {

    companion object {
        /**
         * Each call builds a new repository around ServiceGenerator.getInstance and passes both
         * optional arguments through unchanged, including null; how a null service type or retry
         * count is treated is decided by ServiceGenerator.
         */
        fun getInstance(
            apiServiceType: Util.Companion.ApiServiceType? = null,
            reTryCount: Int? = null
        ) = ZallelorRepository(ServiceGenerator.getInstance(apiServiceType, reTryCount))
    }

    // Runs the given service call through the shared network call handler. The block gets the
    // service both as receiver and as argument, so `it.x()`, `api.x()` and bare `x()` all reach the
    // service. A successful response with a null body, such as an empty 2xx, is reported as Error,
    // not Success.
    private suspend fun <T> apiGet(
        block: suspend ZallelorApiService.(ZallelorApiService) -> Response<T>
    ): Result<T> = apiCall {
        // The service call is awaited here; any exception thrown by the call or by the block
        // leaves this lambda and is left to apiCall.
        val response = api.block(api)
        // isSuccessful covers 2xx codes only; for any other code the body is ignored and the error
        // body is read instead.
        val data = if (response.isSuccessful) response.body() else null
        // The let on the right of ?: ignores its receiver and only builds the Error; it runs both
        // for failed responses and for 2xx responses whose body is null.
        data?.let { Result.Success(data) }
            ?: let {
                // OkHttp's ResponseBody.string() consumes the stream, so the text is read once and
                // reused for both the exception message and the parse. On a 2xx with a null body
                // errorBody() is null, so the message and the parsed ErrorResponse are both null.
                val error = response.errorBody()?.string()
                Result.Error(IOException(error), parseErrorResponse(error))
            }
    }

    /**
     * Parses the error body text into ErrorResponse with a fresh Gson. A null or empty string
     * gives null, while text that is not JSON, such as an HTML page, makes fromJson throw
     * JsonSyntaxException out of the calling block.
     */
    private fun parseErrorResponse(errorBody: String?): ErrorResponse? {
        // The anonymous TypeToken subclass captures the Type of ErrorResponse; because
        // ErrorResponse is not generic, this matches passing its class.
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
        // Forwards to the service method spelled gePurchaseDetails; the purchase id comes before
        // the customer id, and since both are Strings a swapped call would still compile.
        return apiGet { it.gePurchaseDetails(purchaseID, customerId) }
    }

    // Get purchase details
    suspend fun getDMAOPurchaseDetails(
        purchaseID: String,
        customerId: String
    ): Result<PurchaseOrderDetails> {
        // Same argument order and result type as getPurchaseDetails, routed to the DMAO variant of
        // the service call.
        return apiGet { it.getDMAOPurchaseDetails(purchaseID, customerId) }
    }

    // Get purchase details
    suspend fun getSFCCPurchaseDetails(
        purchaseID: String,
        customerId: String
    ): Result<PurchaseOrderDetails> {
        // Same argument order and result type again, routed to the SFCC variant.
        return apiGet { it.getSFCCPurchaseDetails(purchaseID, customerId) }
    }

    // User registration
    suspend fun createUser(user: RegistrationRequest): Result<RegistrationResponse> {
        return apiGet { it.registerUser(user) }
    }

    // Authenticate
    suspend fun auth(credential: String): Result<AuthResponse> {
        return apiGet {
            // The credential string goes through Util.jsonToRequestBody, so the service receives a
            // request body object instead of a plain String.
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

    // Suspending calls that fetch product, category, shop, benefits and store data
    // through the API service.

    // ── Product APIs ──────────────────────────────────────────────────────────
    suspend fun getProductDetail(
        productId: String, quantity: String, color: String, width: String,
        size: String, storeId: String, productRecommendations: Boolean?,
    ): Result<PDPResponse> = apiGet { api.getProductDetails(productId, quantity, color, width, size, storeId, productRecommendations) }

    /**
     * Recommendations and social-commerce data are fetched apart from getProductDetail, each keyed
     * only by product and store id.
     */
    suspend fun getProductRecommendations(productId: String, storeId: String): Result<ProductRecommendationsResponse> =
        apiGet { api.getProductRecommendations(productId, storeId) }

    suspend fun getProductSocialCommerce(productId: String, storeId: String): Result<StyleInspirationData> =
        apiGet { api.getProductSocialCommerce(productId, storeId) }

    /**
     * limit and page are Strings, so callers format the numbers themselves; the service receives
     * them unchanged.
     */
    suspend fun getAllProductCategories(
        plpQuery: String,
        limit: String,
        page: String,
        storeID: String
    ): Result<ProductCategoryResponse> =
        apiGet { api.getProductCategories(plpQuery, limit, page, storeID) }

    /**
     * These content calls take no arguments; a 2xx with an empty body still comes back as Error
     * through apiGet.
     */
    suspend fun getDiscover(): Result<DiscoverData> = apiGet { api.getDiscoverData() }
    suspend fun getShop(): Result<ShopData> = apiGet { api.getShopData() }
    suspend fun getBenefitsData(): Result<BenefitsPageData> = apiGet { api.getBenefitsData() }
    suspend fun getAllCategories(): Result<ProductCategoriesResponse> = apiGet { api.getCategories() }

    /**
     * Both store lookups share the first argument and the StoreData result; this one sends
     * coordinates as one latLng string, getStoreAddress sends a free-text address.
     */
    suspend fun getStore(selectedItem: String, latLng: String): Result<StoreData> =
        apiGet { api.getStoreDataUsingCoordinates(selectedItem, latLng) }

    suspend fun getStoreAddress(selectedItem: String, address: String): Result<StoreData> =
        apiGet { api.getStoreDataUsingAddress(selectedItem, address) }

    /**
     * Maps each ZallelorApiService call to a Result; every method except changePassword goes through
     * apiGet.
     */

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

    /**
     * addressId selects the stored address to replace; addCustomerAddress below sends the same
     * body type without an id.
     */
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
        // Runs its own helper inside apiCall instead of apiGet because the success value is a
        // string taken from the body, not the body itself.
        return apiCall { changePasswordRequest(customerId, body) }
    }

    // Returns the "message" field of a successful response, otherwise an error built from the error body.
    private suspend fun changePasswordRequest(customerId: String, body: ChangePasswordRequest): Result<String> {
        val response = api.changePassword(customerId, body)
        if (response.isSuccessful) {
            val json = response.body()
            if (json != null) {
                // The body is parsed into a JsonObject only to read one field; if message is
                // absent, get returns null and asString throws out of the helper.
                val obj = Gson().fromJson(json, JsonObject::class.java)
                return Result.Success(obj.get("message").asString)
            }
        }
        // Reached for a non-2xx code and also for a 2xx with a null body, where errorBody() is
        // null and the Error carries a null message.
        val errorBody = response.errorBody()?.string()
        return Result.Error(IOException(errorBody), parseErrorResponse(errorBody))
    }

    // Cart and checkout calls: adding items, reading and updating the cart, coupons, shipping, payment and checkout.

    suspend fun addToCart(
        addToCartRequest: AddToCartRequest,
        storeID: String?,
        shippingMethod: String?,
        shipAll: Boolean?,
        clearAllAndAdd: Boolean? = null
    ): Result<AddToCartResponse> = apiGet {
        // The nullable store, shipping and flag arguments are forwarded as null when absent;
        // clearAllAndAdd defaults to null, so most callers can omit it.
        it.addToCart(addToCartRequest, storeID, shippingMethod, shipAll, clearAllAndAdd)
    }


    suspend fun getCart(): Result<CartResponse> = apiGet { it.getCart() }


    /**
     * itemUpdateInCart travels with the update request to the service unchanged; the helper, not
     * apiGet, decides Success or Error.
     */
    suspend fun updateCart(updateRequest: UpdateRequest, itemUpdateInCart: Boolean): Result<CartResponse> = apiCall {
        updateInCart(updateRequest, itemUpdateInCart)
    }

    // The cart update answers with a raw JSON object, so it is mapped to CartResponse here.
    private suspend fun updateInCart(updateRequest: UpdateRequest, itemUpdateInCart: Boolean): Result<CartResponse> {
        val response = api.updateCart(updateRequest, itemUpdateInCart)
        if (response.isSuccessful) {
            // Conversion uses a new Gson with default settings, so CartResponse fields are matched
            // by name or their own annotations; a 2xx with no body falls through to the error path
            // below.
            response.body()?.let { jsonObject ->
                val gson = Gson()
                return Result.Success(gson.fromJson(jsonObject, CartResponse::class.java))
            }
        }
        val errorBody = response.errorBody()?.string()
        return Result.Error(
            IOException(errorBody),
            parseErrorResponse(errorBody)
        )
    }


    /**
     * The coupon request is a caller-built JsonObject, so its field names are not checked here.
     */
    suspend fun applyCoupon(applyCouponRequest: JsonObject): Result<CartResponse> = apiGet { it.applyCoupon(applyCouponRequest) }

    suspend fun removeCoupon(removeCouponRequest: RemoveCouponRequest): Result<CartResponse> = apiGet { it.removeCoupon(removeCouponRequest) }

    suspend fun addShippingAddress(addShippingAddressRequest: AddShippingAddressRequest): Result<CartResponse> = apiGet { it.addShippingAddress(addShippingAddressRequest) }

    suspend fun addPayment(addPaymentRequest: CheckoutAddPaymentRequest): Result<CartResponse> = apiGet { it.addPayment(addPaymentRequest) }

    suspend fun checkoutCart(checkoutRequest: CheckoutRequest): Result<CartResponse> = apiGet { it.checkoutCart(checkoutRequest) }

    /**
     * Both ids may be null and are forwarded unchanged.
     */
    suspend fun getShippingMethods(basketID: String?, shippingID: String?): Result<ShippingMethodsResponse> = apiGet {
        it.getShippingMethods(basketID, shippingID)
    }


    // ── Shipping ──────────────────────────────────────────────────────────
    suspend fun addShippingMethod(addShippingMethodRequest: AddShippingMethodRequest): Result<CartResponse> =
        apiGet { api.addShippingMethod(addShippingMethodRequest) }

    // ── Gift cards / offers ───────────────────────────────────────────────
    suspend fun applyGiftCardsOrOffers(request: JsonObject): Result<CartResponse> =
        apiGet { api.applyGiftCardOrOffer(request) }

    /**
     * The gift card request parameter is a typed DeleteGivexRequest, unlike
     * applyGiftCardsOrOffers, which takes a raw JsonObject.
     */
    suspend fun deleteGiftCards(deleteGiveRequest: DeleteGivexRequest): Result<CartResponse> =
        apiGet { api.deleteGiftCard(deleteGiveRequest) }

    // ── Payment & order ───────────────────────────────────────────────────
    suspend fun updatePayment(updatePaymentRequest: UpdatePaymentRequest): Result<CartResponse> =
        apiGet { api.updatePayment(updatePaymentRequest) }

    suspend fun placeOrder(placeOrderRequest: PlaceOrderRequest): Result<PlaceOrderResponse> =
        apiGet { api.placeOrder(placeOrderRequest) }

    /**
     * Order summaries come back as untyped JsonObject, so callers read fields by name;
     * orderSummaryDMAO below takes the same customer number and returns the same type.
     */
    suspend fun orderSummary(customerNo: String): Result<JsonObject> =
        apiGet { api.getOrderSummary(customerNo) }

    suspend fun orderSummaryDMAO(customerNo: String): Result<JsonObject> =
        apiGet { api.getDMAOOrderSummary(customerNo) }

    // ── Customer account ──────────────────────────────────────────────────
    suspend fun updateCustomerDetails(
        customerId: String, body: UpdateCustomerDetailsRequest
    ): Result<UpdateCustomerDetailsModel> = apiGet { api.updateCustomerDetails(customerId, body) }

    suspend fun validAmountAfterPay(): Result<ValidAmountResponse> =
        apiGet { api.getValidAmountAfterPay() }

    suspend fun addCustomerPaymentData(
        customerId: String, body: AddPaymentRequest
    ): Result<AddPaymentResponse> =
        apiGet { api.addCustomerPayment(customerId, body) }

    // Calls that fetch and change checkout, wish list, loyalty, search, app-landing,
    // app-update and reward data through the API.

    suspend fun checkoutAfterPay(requestModel: CheckoutAfterPayRequest): Result<CheckoutAfterPayResponse> =
        apiGet { api.sendCheckoutAfterPay(requestModel) }

    suspend fun getWishList(): Result<WishListResponse> = apiGet {
        api.getWishList()
    }

    /** Deletes the item from the wish list on the server. */
    suspend fun deleteWishListItem(wishListId: String, variantId: String): Result<WishListResponse> =
        apiGet {
            // The list is chosen by wishListId and the item by variantId; the result is
            // WishListResponse, the same type getWishList returns.
            api.deleteWishListProduct(wishListId, variantId)
        }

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
     * platform and version are forwarded as given.
     */
    suspend fun getAppForceUpdateData(platform: String, version: String): Result<AppForceUpdateResponse> = apiGet {
        api.getAppForceUpdateData(platform, version)
    }

    suspend fun addGooglePayPayment(request: GooglePayRequest): Result<PlaceOrderResponse> =
        apiGet { api.addGooglePayPayment(request) }

    /**
     * The certificate request is a caller-built JsonObject sent to the service's redeemPoints
     * call.
     */
    suspend fun getRedeemPointsDetails(userRedeemCertificate: JsonObject): Result<CertificateDetailsResponse> =
        apiGet { api.redeemPoints(userRedeemCertificate) }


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
        merchantId: String?,
        currentDate: String?,
        host: String?,
        digest: String?,
        signature: String?,
        contentType: String?,
        profileId: String?,
        cybersourceTokenRequest: CybersourceTokenRequest?
    ): Result<CybersourceTokenResponse> = apiGet {
        // All eight values are forwarded by position and all but the body are Strings, so their
        // order must match the service signature, because swapping two still compiles. Any of them
        // may be null here, unlike createCybersourcePayment, which requires every value.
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
        // Same positional header list as getCyberSourceToken, but with non-null values and a
        // pre-authorization body.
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
        // Like changePassword, uses a helper inside apiCall so the success value is the message
        // field of the body.
        resetPasswordRequest(emailID)
    }

    private suspend fun resetPasswordRequest(emailID: String): Result<String> {
        val response = api.resetPassword(emailID)
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                // A body without a message field makes get return null and asString throw out of
                // the helper.
                val message = Gson().fromJson(jsonObject, JsonObject::class.java).get("message").asString
                return Result.Success(message)
            }
        }
        // IMPORTANT: read the error body properly
        val errorString = response.errorBody()?.string()
        // A 2xx with a null body also lands here, with a null error string and so a null
        // ErrorResponse.
        return Result.Error(
            exception = IOException(errorString),
            errorResponse = parseErrorResponse(errorString)
        )
    }

    /**
     * Goes through its own helper because apiGet would report an empty body as Error, while here
     * only the headers are wanted.
     */
    suspend fun getCyberSourceHeaders(): Result<Headers> = apiCall {
        getCyberSourceHeader()
    }

    private suspend fun getCyberSourceHeader(): Result<Headers> {
        val response = api.getCybersourceHeaders()
        if (response.isSuccessful) {
            // On success the body is never read; headers() is returned whatever the body holds.
            return Result.Success(response.headers())
        }
        // IMPORTANT: read the error body properly
        val errorString = response.errorBody()?.string()
        return Result.Error(
            exception = IOException(errorString),
            errorResponse = parseErrorResponse(errorString)
        )
    }

    // Suspend calls that fetch cart, billing, order, points and reward certificate data
    // from the API service, plus the after-pay header request and its error handling.
    // Members used here but declared elsewhere in the class:
    //   private suspend fun <T> apiGet(block: suspend ZallelorApiService.() -> Response<T>): Result<T>
    //   fun parseErrorResponse(errorBody: String?): ErrorResponse

    suspend fun emptyCartSliderApi(): Result<ProductSliderResponse> = apiGet {
        // With no this or it, contentfulEmptycart resolves on the service, which is the receiver
        // of apiGet's block.
        contentfulEmptycart()
    }

    suspend fun addBillingAddressAfterPay(addBillingAddressRequest: AddBillingAddressRequest): Result<CartResponse> = apiGet {
        // this here is the service passed as apiGet's receiver, not the repository.
        this.addBillingAddress(addBillingAddressRequest)
    }

    /**
     * Same header-only pattern as getCyberSourceHeaders, built outside apiGet for the same reason.
     */
    suspend fun getAfterPayHeader(): Result<Headers> = apiCall {
        getAfterPayHeaderRequest()
    }

    private suspend fun getAfterPayHeaderRequest(): Result<Headers> {
        val response = api.getAfterPayHeaders()
        // Any 2xx succeeds here, because the result is the headers and not the body.
        return if (response.isSuccessful) {
            Result.Success(response.headers())
        } else {
            val errorBody = response.errorBody()?.string()
            Result.Error(IOException(errorBody), parseErrorResponse(errorBody))
        }
    }

    suspend fun getPurchaseOrderReturn(customerEmailId: String, orderID: String, orderItemID: String): Result<OrderReturnResponse> =
        apiGet {
            // The service is the innermost implicit receiver, so this bare call reaches the
            // service's getPurchaseOrderReturn and not this repository method of the same name;
            // the Response type apiGet expects also rules out the outer one.
            getPurchaseOrderReturn(customerEmailId, orderID, orderItemID)
        }

    suspend fun getPurchaseOrderCancel(customerEmailId: String, orderID: String, orderItemID: String): Result<PurchaseOrderDetails> =
        apiGet {
            // Resolves on the service, not on this method, for the same reason as
            // getPurchaseOrderReturn above.
            getPurchaseOrderCancel(customerEmailId, orderID, orderItemID)
        }

    suspend fun getDMAOPurchaseOrderCancel(customerEmailId: String, orderID: String, orderItemID: String): Result<PurchaseOrderDetails> =
        apiGet {
            // Also resolves on the service's DMAO cancel call, not recursively on this method.
            getDMAOPurchaseOrderCancel(customerEmailId, orderID, orderItemID)
        }

    suspend fun showCertificateReward(availablePoints: String): Result<List<ShowCertificateReward>> =
        apiGet {
            // Any non-null body, including an empty list, makes apiGet return Success rather than
            // Error.
            showRewardCertificates(availablePoints)
        }

    suspend fun pointsSummary(): Result<JsonObject> =
        apiGet {
            getPointsSummary()
        }

    suspend fun getCertificateDetails(purchaseID: String, customerId: String): Result<CertificateOrderDetails> =
        apiGet {
            // The service method is spelled geCertificateDetails; purchase id precedes customer
            // id, as in getPurchaseDetails.
            geCertificateDetails(purchaseID, customerId)
        }


    suspend fun getQuestionAndAnswerData(type: String): Result<JsonObject> =
        apiGet { it.getQuestionAndAnswerData(type) }

    /**
     * The caller's JsonObject is sent as is, and the reply is also an untyped JsonObject.
     */
    suspend fun captureQuestionResponse(questionResponse: JsonObject): Result<JsonObject> =
        apiGet { it.captureQuestionResponse(questionResponse) }

    suspend fun giftCardBalance(
        giftCardBalanceRequest: GiftCardBalanceRequest
    ): Result<GiftCardBalanceResponse> = apiGet { it.giftCardBalance(giftCardBalanceRequest) }

    /**
     * Same request type as giftCardBalance but a different result type, so the two cannot be
     * swapped at the call site.
     */
    suspend fun giftCardBalanceDMAO(
        giftCardBalanceRequest: GiftCardBalanceRequest
    ): Result<GiftCardBalanceResponseResultDMAO> = apiGet { it.giftCardBalanceDMAO(giftCardBalanceRequest) }

    suspend fun getVariationsProductDetail(
        productId: String, quantity: String, color: String, amount: String
    ): Result<PDPResponse> = apiGet {
        // amount is passed as a String with quantity and color; there is no width, size or store
        // id as in getProductDetail.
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

    suspend fun getPurchaseSweepstakesDetails(
        sweepstakesRequest: JsonObject
    ): Result<SweepstakesPurchaseResponse> = apiGet {
        it.purchaseSweepstakes(sweepstakesRequest)
    }



    suspend fun getEarnInstantQuestions(type: String): Result<JsonObject> =
        apiGet { api.getEarnInstantQuestion(type) }

    suspend fun getCommercials(): Result<CommercialsResponse> =
        apiGet { api.getCommercials() }

    suspend fun getBOPISData(): Result<BPOISDataModel> =
        apiGet { api.getBOPICData() }

    suspend fun getInventoryStoreDetails(
        location: String?,
        latLng: String?,
        productID: String?,
        productQty: String?,
        radius: String?
    ): Result<InventoryStoreData> =
        apiGet {
            // Every filter is nullable and forwarded in location, latLng, productID, productQty,
            // radius order; all are Strings, so a swapped pair still compiles.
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

    /**
     * productID and optIn may be null and are forwarded as given; getOOSResponseDMAO below has the
     * same signature and result type but calls a different service method.
     */
    suspend fun getOOSResponse(
        emailID: String,
        productID: Long?,
        optIn: Boolean?,
    ): Result<OutOfStockSuccessResponse> =
        apiGet { api.getOOSResponse(emailID, productID, optIn) }

    suspend fun getOOSResponseDMAO(
        emailID: String,
        productID: Long?,
        optIn: Boolean?,
    ): Result<OutOfStockSuccessResponse> =
        apiGet { api.getOOSResponseDMAO(emailID, productID, optIn) }


    suspend fun getSKXFetchShopCategories(deviceId: String): Result<SKXShop> =
        apiGet { api.getSKXFetchShopCategories(deviceId) }

    /**
     * pageNo is an Int here, while getAllProductCategories and getAllProductSearch take their page
     * as a String.
     */
    suspend fun getSKXFetchShopCategoriesById(
        categoryId: String,
        pageNo: Int,
        deviceId: String
    ): Result<SKXShop> =
        apiGet { api.getSKXFetchShopCategoriesById(categoryId, pageNo, deviceId) }
}
