/*
 * Backs the cart screen. Each public action hands a repository call to the inherited fetchModel
 * and returns the LiveData it yields, so callers observe a Result per request. The gift card
 * number and PIN fields share one validity flag: assigning either one re-runs the check over both
 * current values and pushes the outcome to observers of isGiftCardValid. Cart and loyalty reads
 * pass the NO_CACHE_CALL service type, while the other calls use the repository's default
 * instance.
 */
package com.zallelor.android.ui.cart

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.models.UpdateRequest
import com.zallelor.android.data.models.givexdelete.DeleteGivexRequest
import com.zallelor.android.data.models.googlepaymodel.GooglePayRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.GiftCardBalanceRequest
import com.zallelor.android.ui.cart.models.GiftCardBalanceResponse
import com.zallelor.android.ui.cart.models.GiftCardBalanceResponseResultDMAO
import com.zallelor.android.ui.cart.models.RemoveCouponRequest
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.search.model.ProductSliderResponse
import com.zallelor.android.utils.Util

class CartViewModel : BaseViewModel(), LifecycleObserver {

    //region Variables
    var cardNumber = ""
        set(value) {
            field = value
            // Direct value assignment updates observers at once and must run on the main thread.
            _isGiftCardValid.value = validateCheckBalanceBtn()
        }

    var cardPinNumber = ""
        set(value) {
            field = value
            // postValue, unlike the cardNumber setter, queues the update for the main thread, so
            // observers see it later and it may be called off the main thread.
            _isGiftCardValid.postValue(validateCheckBalanceBtn())
        }

    /**
     * Has no initial value, so observers receive nothing until one of the two setters first runs.
     */
    private val _isGiftCardValid = MutableLiveData<Boolean>()
    //endregion

    //region User Action Methods
    fun getCart(): LiveData<Result<CartResponse>> =
        fetchModel {
            // NO_CACHE_CALL is passed so the cart is fetched through the no-cache service type
            // rather than the default one.
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getCart()
        }

    fun updateCart(
        updateRequest: UpdateRequest,
        itemUpdateInCart: Boolean
    ): LiveData<Result<CartResponse>> =
        fetchModel {
            // The itemUpdateInCart flag is handed to the repository unchanged; this method does
            // not act on it.
            ZallelorRepository.getInstance().updateCart(updateRequest, itemUpdateInCart)
        }

    fun applyCoupon(applyCouponRequest: JsonObject): LiveData<Result<CartResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().applyCoupon(applyCouponRequest)
        }

    fun removeCoupon(removeCouponRequest: RemoveCouponRequest): LiveData<Result<CartResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().removeCoupon(removeCouponRequest)
        }

    fun applyGiftCardOrOffer(request: JsonObject): LiveData<Result<CartResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().applyGiftCardsOrOffers(request)
        }

    fun deleteGiftCard(deleteGivexRequest: DeleteGivexRequest): LiveData<Result<CartResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().deleteGiftCards(deleteGivexRequest)
        }

    fun emptyCartSliderApi(): LiveData<Result<ProductSliderResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().emptyCartSliderApi()
        }

    /**
     * Calls the loyalty points API.
     */
    fun getLoyaltyData(): LiveData<Result<LoyaltyStatusModel>> =
        fetchModel {
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).loyaltyPointData()
        }

    /**
     * Calls auth API.
     */
    fun auth(user: String): LiveData<Result<AuthResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().auth(user)
        }

    /**
     * Call Google pay API.
     */
    fun googlePayAPICall(request: GooglePayRequest): LiveData<Result<PlaceOrderResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().addGooglePayPayment(request)
        }

    /**
     * Same request type as giftCardBalanceDMAO, but the result is parsed into
     * GiftCardBalanceResponse instead.
     */
    fun giftCardBalance(giftCardBalanceRequest: GiftCardBalanceRequest): LiveData<Result<GiftCardBalanceResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().giftCardBalance(giftCardBalanceRequest)
        }

    fun giftCardBalanceDMAO(giftCardBalanceRequest: GiftCardBalanceRequest): LiveData<Result<GiftCardBalanceResponseResultDMAO>> =
        fetchModel {
            ZallelorRepository.getInstance().giftCardBalanceDMAO(giftCardBalanceRequest)
        }

    /**
     * Exposes the mutable flag only as read-only LiveData.
     */
    fun isGiftCardValid(): LiveData<Boolean> = _isGiftCardValid

    /**
     * Both checks must pass, and each reads the latest value of the other field, so the result
     * depends on whichever field was set most recently as well as the one just changed.
     */
    private fun validateCheckBalanceBtn() =
        Util.validateTextField(cardNumber) && Util.validateGiftPinTextField(cardPinNumber)

    //endregion
}
