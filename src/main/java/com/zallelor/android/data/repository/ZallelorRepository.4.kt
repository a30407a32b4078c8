package com.zallelor.android.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.UpdateRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService
import com.zallelor.android.data.network.apiCall
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.RemoveCouponRequest
import com.zallelor.android.ui.checkout.models.CheckoutAddPaymentRequest
import com.zallelor.android.ui.checkout.models.ShippingMethodsResponse
import com.zallelor.android.ui.shop.model.AddToCartRequest
import java.io.IOException

// Cart and checkout calls: adding items, reading and updating the cart, coupons, shipping, payment and checkout.
class ZallelorRepository(private val api: ZallelorApiService) {

    suspend fun addToCart(
        addToCartRequest: AddToCartRequest,
        storeID: String?,
        shippingMethod: String?,
        shipAll: Boolean?,
        clearAllAndAdd: Boolean? = null
    ): Result<AddToCartResponse> = apiGet {
        // Null arguments are passed through to the service unchanged.
        it.addToCart(addToCartRequest, storeID, shippingMethod, shipAll, clearAllAndAdd)
    }


    suspend fun getCart(): Result<CartResponse> = apiGet { it.getCart() }


    /**
     * Unlike the other calls, this one builds its Result itself in updateInCart, because the body
     * must be mapped first.
     */
    suspend fun updateCart(updateRequest: UpdateRequest, itemUpdateInCart: Boolean): Result<CartResponse> = apiCall {
        updateInCart(updateRequest, itemUpdateInCart)
    }

    // The cart update answers with a raw JSON object, so it is mapped to CartResponse here.
    private suspend fun updateInCart(updateRequest: UpdateRequest, itemUpdateInCart: Boolean): Result<CartResponse> {
        val response = api.updateCart(updateRequest, itemUpdateInCart)
        if (response.isSuccessful) {
            // A successful response with a null body skips this block and is returned as an Error,
            // built from errorBody(), which is null on a successful response.
            response.body()?.let { jsonObject ->
                val gson = Gson()
                // The raw JSON object is mapped here; fields missing from it stay at their
                // defaults in CartResponse.
                return Result.Success(gson.fromJson(jsonObject, CartResponse::class.java))
            }
        }
        // The error body stream can be read only once, so the string is kept and shared by the
        // exception and the parser.
        val errorBody = response.errorBody()?.string()
        return Result.Error(
            IOException(errorBody),
            parseErrorResponse(errorBody)
        )
    }


    suspend fun applyCoupon(applyCouponRequest: JsonObject): Result<CartResponse> = apiGet { it.applyCoupon(applyCouponRequest) }

    suspend fun removeCoupon(removeCouponRequest: RemoveCouponRequest): Result<CartResponse> = apiGet { it.removeCoupon(removeCouponRequest) }

    suspend fun addShippingAddress(addShippingAddressRequest: AddShippingAddressRequest): Result<CartResponse> = apiGet { it.addShippingAddress(addShippingAddressRequest) }

    suspend fun addPayment(addPaymentRequest: CheckoutAddPaymentRequest): Result<CartResponse> = apiGet { it.addPayment(addPaymentRequest) }

    suspend fun checkoutCart(checkoutRequest: CheckoutRequest): Result<CartResponse> = apiGet { it.checkoutCart(checkoutRequest) }

    suspend fun getShippingMethods(basketID: String?, shippingID: String?): Result<ShippingMethodsResponse> = apiGet {
        it.getShippingMethods(basketID, shippingID)
    }

}
