/*
 * Declares the app's backend HTTP API as a Retrofit interface. Retrofit generates the
 * implementation, turns each annotated method into a request against the configured base URL, and
 * converts reply bodies into the named model types. Most methods are suspend functions that return
 * Response, so a non-2xx status comes back as an unsuccessful Response for the caller to inspect,
 * while connection failures are thrown as exceptions. Many distinct cart operations share one POST
 * to cart and differ only in body model and optional headers. The two methods that return Call do
 * not suspend and must be executed or enqueued explicitly.
 */
package com.zallelor.android.data.network

import com.google.gson.JsonObject
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.models.AppLandingResponse
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.DiscoverData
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
import okhttp3.Headers
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ZallelorApiService {

    /**
     * Takes a prebuilt RequestBody, so the caller controls the exact encoding and content type of
     * the credentials. reAuthenticate posts the same kind of body to the same path.
     */
    @POST("auth")
    suspend fun authenticate(@Body request: RequestBody): Response<AuthResponse>

    @POST("customer/userregistration")
    suspend fun registerUser(@Body request: RegistrationRequest): Response<RegistrationResponse>

    @GET("cart")
    suspend fun getCart(): Response<CartResponse>

    /**
     * Each of the four optional headers is sent only when non-null, and Boolean values go out as
     * their toString text. For example, clearallandadd = true sends the header clearallandadd:
     * true, while null leaves that header out entirely.
     */
    @POST("cart")
    suspend fun addToCart(@Body body: AddToCartRequest, @Header("storeid") storeID: String?,@Header("shippingmethod") shippingmethod: String?,@Header("shipall") shipall: Boolean?,@Header("clearallandadd") clearallandadd: Boolean?): Response<AddToCartResponse>

    /**
     * Same endpoint as addToCart but with no store or shipping headers, so the gift card body
     * alone separates this request from a normal add.
     */
    @POST("cart")
    suspend fun addToGiftCart(
        @Body addToCartRequest: AddToGiftCardRequest
    ): Response<AddToCartResponse>

    @GET("catalog/categories")
    suspend fun getCategories(): Response<ProductCategoriesResponse>
    @GET("contentful/discoverpage")
    suspend fun getDiscoverData(): Response<DiscoverData>

    @GET("contentful/splus/benefitspage")
    suspend fun getBenefitsData(): Response<BenefitsPageData>

    @GET("contentful/applanding")
    suspend fun getAppLandingData(): Response<AppLandingResponse>

    @POST("address/validate")
    suspend fun addressValidate(@Body addressValidate: RequestAddressValidation): Response<AddressValidationResponse>

    /**
     * Returns the raw JsonObject rather than a CartResponse, so callers pick out the fields they
     * need themselves. The optional itemupdateincart header is omitted when null.
     */
    @POST("cart")
    suspend fun updateCart(
        @Body update: UpdateRequest,
        @Header("itemupdateincart") itemupdateincart: Boolean?
    ): Response<JsonObject>

    @POST("cart")
    suspend fun deleteGiftCard(
        @Body update: DeleteGivexRequest
    ): Response<CartResponse>

    @POST("cart")
    suspend fun checkoutCart(@Body checkoutRequest: CheckoutRequest): Response<CartResponse>

    /**
     * Sends the same CheckoutRequest body to the same endpoint as checkoutCart but returns a Call.
     * It can therefore run outside a coroutine, through execute, which blocks the calling thread,
     * or through enqueue.
     */
    @POST("cart")
    fun convertGuestCart(@Body checkoutRequest: CheckoutRequest): Call<CartResponse>

    /**
     * Returns the variations of a product for the given selection
     * @param productID - product id for which details needs to be fetched
     * @return PDPResponse instance
     */
    @GET("product/{productID}/variations?")
    suspend fun getProductDetails(@Path("productID") productID: String, @Query("quantity") qty: String,@Query("color") color: String, @Query("width") width: String, @Query("size") size: String, @Header("c_storeid") storeId: String,@Query("productRecommendations") productRecommendations: Boolean?) : Response<PDPResponse>

    @GET("contentful/commercials")
    suspend fun getCommercials() : Response<CommercialsResponse>

    /**
     * Both social commerce and recommendations send the store id in the c_storeid header, as
     * getProductDetails does. Other product calls use storeid or store-id instead, so the header
     * name has to match the method being called.
     */
    @GET("product/socialcommerce/data/{product_id}")
    suspend fun getProductSocialCommerce(@Path("product_id") productID: String,@Header("c_storeid") storeId: String) : Response<StyleInspirationData>

    @GET("product/recommendations/{product_id}")
    suspend fun getProductRecommendations(@Path("product_id") productID: String,@Header("c_storeid") storeId: String) : Response<ProductRecommendationsResponse>

    @GET("wishlist")
    suspend fun getWishList() : Response<WishListResponse>

    /**
     * Both path values are required and fill the wishlist and item segments. The reply is parsed
     * into WishListResponse, the same model getWishList returns.
     */
    @DELETE("wishlist/{wishListId}/item/{variantId}")
    suspend fun deleteWishListProduct(@Path("wishListId") wishListId: String, @Path("variantId") productItemId: String) : Response<WishListResponse>

    /**
     * Unlike the delete call, the wishlist id travels in the listid header and only the product
     * item id goes in the path.
     */
    @PUT("wishlist/{wishListProductItemId}")
    suspend fun addWishListItem(@Header("listid") wishListId: String, @Path("wishListProductItemId") productItemId: String) : Response<WishListResponse>

    /**
     * The trailing question mark starts an empty query string, to which Retrofit appends type. For
     * example, type = faq gives contentful/questions?type=faq. getQuestionAndAnswerData issues the
     * identical request under a second name.
     */
    @GET("contentful/questions?")
    suspend fun getEarnInstantQuestion(@Query("type") type: String) : Response<JsonObject>

    @GET("contentful/questions?")
    suspend fun getQuestionAndAnswerData(@Query("type") type: String) : Response<JsonObject>

    @POST("contentful/questions/response")
    suspend fun captureQuestionResponse(@Body questionResponse: JsonObject) : Response<JsonObject>

    @GET("customer/details/{customerID}")
    suspend fun getCustomerDetails(@Path("customerID") customerID: String) : Response<CustomerDetailsResponse>

    @PUT("customer/details/{customerId}")
    suspend fun updateCustomerDetails(@Path("customerId") customerId: String, @Body updateCustomerDetails: UpdateCustomerDetailsRequest) : Response<UpdateCustomerDetailsModel>

    /**
     * Issues HTTP DELETE on the same customer details path that getCustomerDetails reads and
     * updateCustomerDetails writes with PUT.
     */
    @DELETE("customer/details/{customerID}")
    suspend fun getDeleteAccountAPI(@Path("customerID") customerID: String) : Response<DeleteAccountResponse>

    @GET("contentful/shoppage")
    suspend fun getShopData() : Response<ShopData>

    /**
     * A caller that omits deviceId sends device_id: mobile_small, because Kotlin fills in the
     * default before Retrofit sees the argument.
     */
    @GET("contentful/categories")
    suspend fun getSKXFetchShopCategories(@Header("device_id") deviceId: String = "mobile_small") : Response<SKXShop>

    /**
     * pageId is an Int turned into its path segment with toString. For example, categoryId men
     * with pageId 2 requests contentful/categories/men/2, with the same device_id default as the
     * call above.
     */
    @GET("contentful/categories/{categoryId}/{pageId}")
    suspend fun getSKXFetchShopCategoriesById(@Path("categoryId") categoryId: String, @Path("pageId") pageId: Int, @Header("device_id") deviceId: String = "mobile_small") : Response<SKXShop>

    @GET("points/profile")
    suspend fun getLoyaltyPointhData() : Response<LoyaltyStatusModel>

    @GET("points/audit_logs")
    suspend fun getPointsSummary() : Response<JsonObject>

    /**
     * The plain, SFCC and DMAO order calls form parallel sets that differ by path prefix;
     * summaries are returned as raw JsonObject, while details are parsed into
     * PurchaseOrderDetails. Here the customerNo argument goes in a header named customerNo, but
     * the detail, cancel and return calls put their customerNo argument in the email header.
     */
    @GET("orders/summaries")
    suspend fun getOrderSummary(@Header("customerNo") customerNo: String) : Response<JsonObject>

    @GET("orders/sfcc/{purchaseID}")
    suspend fun getSFCCPurchaseDetails(@Path("purchaseID") purchaseID: String, @Header("email") customerNo: String) : Response<PurchaseOrderDetails>

    @GET("orders/dmao/summaries")
    suspend fun getDMAOOrderSummary(@Header("customerNo") customerNo: String) : Response<JsonObject>

    @GET("orders/dmao/{purchaseID}")
    suspend fun getDMAOPurchaseDetails(@Path("purchaseID") purchaseID: String, @Header("email") customerNo: String) : Response<PurchaseOrderDetails>

    @GET("orders/{purchaseID}")
    suspend fun gePurchaseDetails(@Path("purchaseID") purchaseID: String, @Header("email") customerNo: String) : Response<PurchaseOrderDetails>

    /**
     * Sends exactly the same request as gePurchaseDetails. Only the model the body is parsed into
     * differs, so the caller chooses the method by the fields it expects back.
     */
    @GET("orders/{purchaseID}")
    suspend fun geCertificateDetails(@Path("purchaseID") purchaseID: String, @Header("email") customerNo: String) : Response<CertificateOrderDetails>

    /**
     * Every cancel input travels as a header, and orderItemIds is a single string. Any list of
     * item ids has to be encoded by the caller into that one value. The DMAO variant below takes
     * the same three headers on its own path.
     */
    @POST("orders/cancelorder")
    suspend fun getPurchaseOrderCancel(@Header("email") customerNo: String, @Header("orderId") orderID: String,@Header("orderItemIds") orderItemID: String) : Response<PurchaseOrderDetails>

    @POST("orders/dmao/cancelorder")
    suspend fun getDMAOPurchaseOrderCancel(@Header("email") customerNo: String, @Header("orderId") orderID: String,@Header("orderItemIds") orderItemID: String) : Response<PurchaseOrderDetails>

    /**
     * The plain variant is a GET and the DMAO variant below is a POST, yet both send the same
     * three query parameters and no body. A null productId or optin is left out of the query.
     */
    @GET("orders/enrollOutOfStock")
    suspend fun getOOSResponse(@Query("emailId") emailId: String, @Query("productId") productId: Long?, @Query("optin") optin: Boolean?) : Response<OutOfStockSuccessResponse>

    @POST("orders/dmao/enrolloutofstock")
    suspend fun getOOSResponseDMAO(@Query("emailId") emailId: String, @Query("productId") productId: Long?, @Query("optin") optin: Boolean?) : Response<OutOfStockSuccessResponse>


    /**
     * Unlike the cancel calls, the item header here is the singular orderItemId.
     */
    @POST("orders/getreturnshippinglabel")
    suspend fun getPurchaseOrderReturn(@Header("email") customerNo: String, @Header("orderId") orderID: String,
                                       @Header("orderItemId") orderItemID: String) : Response<OrderReturnResponse>
    @GET("contentful/bopispage")
    suspend fun getBOPICData() : Response<BPOISDataModel>

    /**
     * Every header is nullable and dropped when null, so a caller can send zip or coordinates and
     * leave the other null. All values are strings, so their formatting is up to the caller.
     */
    @GET("cart/productinventory")
    suspend fun getInventoryStoreData(@Header("zip") zip: String?, @Header("coordinates") coordinates: String?,@Header("productid") productid: String?,@Header("quantity") quantity: String?,@Header("radius") radius: String?) : Response<InventoryStoreData>

    /**
     * searchType travels as a header while the search term fills a path segment, so Retrofit
     * percent-encodes the term, turning a space into %20. getProductSearchData uses the same path
     * but adds paging, sort and filter query parameters.
     */
    @GET("product/search/{searchValue}")
    suspend fun getSearchData(@Header("searchType") searchType: String,@Path("searchValue") value: String) : Response<SearchResponse>

    @GET("contentful/searchpage")
    suspend fun searchSlider() : Response<ProductSliderResponse>

    @GET("contentful/emptycartpage")
    suspend fun contentfulEmptycart() : Response<ProductSliderResponse>

    /**
     * Both store lookups hit the same locator endpoint with radius. This variant sends
     * coordinates, and getStoreDataUsingAddress sends zip instead.
     */
    @GET("stores/locator")
    suspend fun getStoreDataUsingCoordinates(@Query("radius") radius: String, @Query("coordinates") Coordinates: String) : Response<StoreData>

    @GET("stores/locator")
    suspend fun getStoreDataUsingAddress(@Query("radius") radius: String, @Query("zip") zip: String) : Response<StoreData>

    /**
     * DELETE and PUT on the same favstore path with identical query parameters, so the HTTP method
     * alone distinguishes the two requests.
     */
    @DELETE("stores/favstore")
    suspend fun removeFavStoreData(@Query("coordinates") coordinates: String, @Query("storeId") storeId: String) : Response<UpdateFavStoreData>

    @PUT("stores/favstore")
    suspend fun updateFavStoreData(@Query("coordinates") coordinates: String, @Query("storeId") storeId: String) : Response<UpdateFavStoreData>

    /**
     * Takes an untyped JsonObject body, so the caller assembles exactly the fields the cart
     * expects. applyCoupon posts the same way.
     */
    @POST("cart")
    suspend fun applyGiftCardOrOffer(@Body update: JsonObject): Response<CartResponse>

    @GET("contentful/sweepstakepage")
    suspend fun getSweepstakes() : Response<SweepstakesResponse>

    /**
     * purchaseSweepstakes and redeemPoints post the same kind of JsonObject to points/redeem and
     * differ only in the model used to parse the reply.
     */
    @POST("points/redeem")
    suspend fun purchaseSweepstakes(@Body update: JsonObject): Response<SweepstakesPurchaseResponse>

    @POST("points/redeem")
    suspend fun redeemPoints(@Body update: JsonObject): Response<CertificateDetailsResponse>

    /**
     * The reply is a top-level JSON array, parsed into a list of certificates. points is sent as a
     * string query value appended after the trailing question mark.
     */
    @GET("points/available_certificates?")
    suspend fun showRewardCertificates(@Query("points") points: String): Response<List<ShowCertificateReward>>

    @POST("points/campaign/app_download")
    suspend fun updatePointsForAppDownload(): Response<JsonObject>

    /**
     * Either id may be null, in which case it is left out of the query.
     */
    @GET("cart/shippingmethod")
    suspend fun getShippingMethods(@Query("basketId") basketId: String?, @Query("shippingId") shippingId: String?): Response<ShippingMethodsResponse>

    @GET
    suspend fun getProductCategories(@Url productCategory: String,@Query("limit") limit: String,@Query("page") page: String,@Header("store-id") storeID: String): Response<ProductCategoryResponse>

    @GET("product/search/{searchValue}")
    suspend fun getProductSearchData(@Path("searchValue") searchValue: String,@Query("limit") limit: String,@Query("page") page: String,@Query("sort") sort: String,@Query("filter") filter: String,@Header("storeid") storeID: String): Response<ProductCategoryResponse>

    /**
     * Shares the variations path with getProductDetails, but sends gcAmount instead of width and
     * size and sends no store header.
     */
    @GET("product/{productID}/variations?")
    suspend fun getVariationsProductDetails(@Path("productID") productID: String,@Query("quantity") qty: String,@Query("color") color: String,@Query("gcAmount") gcAmount: String) : Response<PDPResponse>

    /**
     * The same GiftCardBalanceRequest goes to either checkbalance endpoint. The DMAO path returns
     * a different model, so callers must read the reply through the type of the endpoint they
     * called.
     */
    @POST("card/checkbalance")
    suspend fun giftCardBalance(@Body balanceRequest: GiftCardBalanceRequest): Response<GiftCardBalanceResponse>

    @POST("card/dmao/checkbalance")
    suspend fun giftCardBalanceDMAO(@Body balanceRequest: GiftCardBalanceRequest): Response<GiftCardBalanceResponseResultDMAO>

    /**
     * Shipping method and payment are attached through the same POST cart endpoint, and each is
     * parsed as a full CartResponse.
     */
    @POST("cart")
    suspend fun addShippingMethod(@Body shippingMethodRequest: AddShippingMethodRequest): Response<CartResponse>

    @POST("cart")
    suspend fun addPayment(@Body paymentRequest: CheckoutAddPaymentRequest): Response<CartResponse>

    /**
     * Because it returns a Call, it can be executed synchronously from code that is not running in
     * a coroutine.
     */
    @POST("auth")
    fun reAuthenticate(@Body request: RequestBody): Call<AuthResponse>

    /**
     * Address search sends free text as input. getPlacesSearchData then fetches a single place by
     * the placeId the caller passes.
     */
    @GET("places/autocomplete")
    suspend fun getAddressSearchData(@Query("input") input: String): Response<AddressSearchResponse>

    @GET("places")
    suspend fun getPlacesSearchData(@Query("placeId") placeId: String): Response<AddressSearchPlaceResponse>

    @POST("checkouts")
    suspend fun sendCheckoutAfterPay(@Body afterpayCheckoutModel: CheckoutAfterPayRequest): Response<CheckoutAfterPayResponse>

    /**
     * Address and payment records sit under customer/details/{customerId}. POST creates a record,
     * PUT with an id updates it, and DELETE with an id removes it.
     */
    @POST("customer/details/{customerId}/address")
    suspend fun addCustomerAddress(@Path("customerId") customerId: String, @Body addressUpdateModel: AddressUpdateModel): Response<AddressUpdateResponse>


    @PUT("customer/password/{customerId}")
    suspend fun changePassword(@Path("customerId") customerId: String,@Body addressUpdateModel: ChangePasswordRequest): Response<JsonObject>

    /**
     * The email travels in the emailID header, not in a body.
     */
    @POST("customer/password/reset")
    suspend fun resetPassword(@Header("emailID") emailID: String): Response<JsonObject>


    @DELETE("customer/details/{customerId}/address/{addressId}")
    suspend fun deleteCustomerAddress(@Path("customerId") customerId: String,@Path("addressId") addressId: String): Response<DeleteResponseModel>

    @PUT("customer/details/{customerId}/address/{addressId}")
    suspend fun updateCustomerAddress(@Path("customerId") customerId: String,@Path("addressId") addressId: String, @Body updateAddressModel: AddressUpdateModel): Response<AddressUpdateResponse>

    @DELETE("customer/details/{customerId}/payment/{paymentId}")
    suspend fun deletePayment(@Path("customerId") customerId: String,@Path("paymentId") paymentId: String): Response<ProductCategoryResponse>

    @PUT("customer/details/{customerId}/payment/{instrumentalId}")
    suspend fun updateCustomerPayment(@Path("customerId") customerId: String, @Path("instrumentalId") instrumentalId: String, @Body addPaymentRequest: AddPaymentRequest): Response<AddPaymentResponse>

    @POST("customer/details/{customerId}/payment")
    suspend fun addCustomerPayment(@Path("customerId") customerId: String, @Body addPaymentRequest: AddPaymentRequest): Response<AddPaymentResponse>

    /**
     * platform and version are appended after the trailing question mark. An empty version string
     * is still sent, as version=.
     */
    @GET("checkforceupdates?")
    suspend fun getAppForceUpdateData(@Query("platform") platform: String,@Query("version") version: String) : Response<AppForceUpdateResponse>

    /**
     * AfterPay, billing address and shipping address updates all post to cart. Only the body model
     * differs between them, and the AfterPay reply is parsed as AddToCartResponse, not
     * CartResponse.
     */
    @POST("cart")
    suspend fun addAfterPayPayment(@Body addPaymentRequest: AfterPayRequestModel): Response<AddToCartResponse>

    @POST("cart")
    suspend fun addBillingAddress(@Body addPaymentRequest: AddBillingAddressRequest): Response<CartResponse>

    @POST("cart")
    suspend fun addShippingAddress(@Body addPaymentRequest: AddShippingAddressRequest): Response<CartResponse>

    /**
     * The reply body is converted into an okhttp3 Headers object by the converter configured for
     * this service, separate from the HTTP response's own headers. getCybersourceHeaders does the
     * same for its path.
     */
    @GET("afterpay/headers")
    suspend fun getAfterPayHeaders(): Response<Headers>

    @GET("contentful/bopisconfirmationpage")
    suspend fun getBOPISOrderConfirmation(): Response<BOPISOrderConfirmation>

    @POST("cart")
    suspend fun addGooglePayPayment(@Body googlePayRequestModal: GooglePayRequest): Response<PlaceOrderResponse>

    @GET("cb/headers")
    suspend fun getCybersourceHeaders(): Response<Headers>

    @GET("configuration")
    suspend fun getValidAmountAfterPay(): Response<ValidAmountResponse>

    /**
     * The leading slash makes this path absolute, so Retrofit resolves it against the host of the
     * base URL and drops any path the base URL has. Date, Host, Digest and Signature are supplied
     * per call, so the caller builds them for this exact request; a Host value given here is sent
     * as is, because OkHttp adds Host only when it is absent. The Content-Type value sets the
     * body's media type and must parse as one, or Retrofit throws.
     */
    @POST("/pts/v2/payments")
    suspend fun createCybersourcePayment(@Header("v-c-merchant-id") mID: String, @Header("Date") currentDate: String, @Header("Host") hostName: String,
                             @Header("Digest") digest: String, @Header("Signature") signature: String,@Header("Content-Type") contentType: String,
                             @Header("profile-id") profileID: String,
                             @Body cybersourceprancerequest:  CSPreAuthorizationRequest): Response<CSPreAuthorizationResponse>

    @POST("cart")
    suspend fun updatePayment(@Body updatePaymentRequest: UpdatePaymentRequest): Response<CartResponse>


    /**
     * With no leading slash, this path is appended to the base URL's path, unlike
     * createCybersourcePayment. Each header is omitted when null; when Content-Type is null, the
     * media type comes from the body converter instead. The body still has to be non-null.
     */
    @POST("paymentinstruments")
    suspend fun getCybersourceToken(@Header("v-c-merchant-id") mID: String?, @Header("Date") currentDate: String?, @Header("Host") hostName: String?,
                             @Header("Digest") digest: String?, @Header("Signature") signature: String?,@Header("Content-Type") contentType: String?,
                             @Header("profile-id") profileID: String?,
                             @Body cybersourceprancerequest: CybersourceTokenRequest?): Response<CybersourceTokenResponse>

    /**
     * placeOrder and addGooglePayPayment both post to cart and parse a PlaceOrderResponse. Most
     * other cart writes parse CartResponse, while addToCart, addToGiftCart and addAfterPayPayment
     * parse AddToCartResponse.
     */
    @POST("cart")
    suspend fun placeOrder(@Body update: PlaceOrderRequest): Response<PlaceOrderResponse>

    @POST("cart")
    suspend fun applyCoupon(@Body update: JsonObject): Response<CartResponse>

    /**
     * Coupons are applied with a free-form JsonObject but removed with the typed
     * RemoveCouponRequest, both through POST cart.
     */
    @POST("cart")
    suspend fun removeCoupon(@Body update: RemoveCouponRequest): Response<CartResponse>

}
