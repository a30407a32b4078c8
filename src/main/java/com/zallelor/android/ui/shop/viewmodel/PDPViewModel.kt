/*
 * Backs the product-detail screen. It loads product and variation details on the IO dispatcher and
 * posts them into LiveData, and it routes other lookups through the base class's fetchModel. It
 * also validates the gift-card purchase form. The selected product and gift-card product come from
 * the shared SKXPDPCategoryRepository object and are captured once at construction. The screen
 * clears the detail and variation results through the two remove methods, because LiveData hands
 * its last value to any new observer. Every gift-card field setter recomputes the buy-button
 * validity on the calling thread.
 */
package com.zallelor.android.ui.shop.viewmodel

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.shop.model.CommercialsResponse
import com.zallelor.android.ui.shop.model.OutOfStockSuccessResponse
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.ProductRecommendationsResponse
import com.zallelor.android.ui.shop.repository.SKXPDPCategoryRepository
import com.zallelor.android.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PDPViewModel() : BaseViewModel(), LifecycleObserver{

    internal val _productVariationDetailResponse = MutableLiveData<PDPResponse>()
    internal val _productDetailResponse = MutableLiveData<PDPResponse>()
    internal val _productDetailErrorResponse = MutableLiveData<Boolean>()
    /**
     * The object itself, not an instance, so every view model reads the same selection state.
     */
    private val sharedRepository = SKXPDPCategoryRepository

    /**
     * Both handles are taken when the view model is built, so later accessors read these same
     * LiveData objects.
     */
    private val selectedProductLiveData = sharedRepository.observeSelectedProduct()
  private  val selectedGiftCardProductLiveData = sharedRepository.observeSelectedGiftCardProduct()


    val productVariationDetailResponse: MutableLiveData<PDPResponse>
        get() = _productVariationDetailResponse

    val productDetailResponse: MutableLiveData<PDPResponse>
        get() = _productDetailResponse

    val productDetailErrorResponse: LiveData<Boolean>
        get() = _productDetailErrorResponse

    fun getPDPPageData(
        productID: String,
        quantity: String = "1",
        color: String = "",
        width: String = "",
        size: String = "",
        storeId : String?
    ) {
        viewModelScope.launch {
            // The block runs off the main thread, so results are delivered with postValue, which
            // may be called from any thread.
            withContext(Dispatchers.IO) {
                val repository = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.PDP_API)
                // A null storeId is sent as an empty string, and the final argument is always null
                // from this screen.
                when (val result = repository.getProductDetail(productID, quantity, color, width, size, storeId ?: "", null)) {
                    is Result.Success -> {
                        _productDetailResponse.postValue(result.data)
                    }

                    is Result.Error -> {
                        // Only true is ever posted here and nothing resets it, so a later success
                        // leaves the error flag as it was.
                        _productDetailErrorResponse.postValue(true)
                    }

                }
            }
        }
    }

    fun getProductRecommendations(productID: String, storeId: String? ): LiveData<Result<ProductRecommendationsResponse>> {
        return fetchModel({ repository -> repository.getProductRecommendations(productID, storeId ?: "") })
    }

    fun getProductSocialCommerce(productID: String,storeId : String?): LiveData<Result<StyleInspirationData>> {
        return fetchModel({ repository -> repository.getProductSocialCommerce(productID, storeId ?: "") })
    }

     fun removePDPDetailObserver(){
        // Assigning value directly must happen on the main thread, unlike the posts made from the
        // IO block.
        _productDetailResponse.value = null
    }

    fun getVariationsID(
        productID: String,
        quantity: String = "1",
        color: String = "",
        gcAmount : String = ""
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val repository = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.PDP_API)
                when (val result = repository.getVariationsProductDetail(productID, quantity, color , gcAmount)) {
                    is Result.Success -> {
                        _productVariationDetailResponse.postValue(result.data)
                    }

                    is Result.Error -> {
                        // Failures are only logged, so observers of the variation response see no
                        // change on error.
                        Log.i("ProductDetailErrorResponse", "" + result)
                    }

                }
            }
        }
    }

    fun removeProductVariantDetailResponse(){
        _productVariationDetailResponse.value =null
    }

    // Out-of-stock notification request; uses the DMAO endpoint when it is enabled
    fun getOOSSuccess(emailID: String? = null, productId: Long? =null, optIn: Boolean? = false): LiveData<Result<OutOfStockSuccessResponse>> {
        // A null emailID is sent as an empty string, while productId and optIn pass through
        // unchanged.
        return fetchModel({ repository ->
            if (PreferenceHelper.isDMAOEnabled()) {
                repository.getOOSResponseDMAO(emailID ?: "", productId, optIn)
            } else {
                repository.getOOSResponse(emailID ?: "", productId,optIn)
            }
        })
    }

    fun getCheckStoreDetails(location: String?, latLng: String?,productID: String?,productQty: String?,radius: String?): LiveData<Result<InventoryStoreData>> {
        // Null location, coordinates, product and quantity become empty strings, but radius is
        // forwarded as given, possibly null.
        return fetchModel({ repository -> repository.getInventoryStoreDetails(location ?: "", latLng ?: "", productID ?: "", productQty ?: "", radius) })
    }

    fun observeProductData() : LiveData<String> {
        return selectedProductLiveData
    }

    fun observeGiftCardProductData() : String? {
        // Returns a snapshot of the current value rather than a LiveData, so it is null until
        // something has been selected.
        return selectedGiftCardProductLiveData.value
    }

    fun getCommercialsData(): LiveData<Result<CommercialsResponse>> {
        return fetchModel({ repository -> repository.getCommercials() })
    }

    /**
     * It has no initial value, so isBuyGiftCardValid emits nothing until one of the four fields is
     * first assigned.
     */
    private val _isBuyGiftCardValid = MutableLiveData<Boolean>()

    var giftCardYourName: String = ""
        set(value) {
            field = value
            // Direct value assignment means these setters must be called on the main thread.
            _isBuyGiftCardValid.value = validateCheckBalanceBtn()
        }

    var giftCardRecipientName: String = ""
        set(value) {
            field = value
            _isBuyGiftCardValid.value = validateCheckBalanceBtn()
        }

    var giftCardRecipientEmail: String = ""
        set(value) {
            field = value
            _isBuyGiftCardValid.value = validateCheckBalanceBtn()
        }

    var giftCardConfirmRecipientEmail: String = ""
        set(value) {
            field = value
            _isBuyGiftCardValid.value = validateCheckBalanceBtn()
        }

    val isBuyGiftCardValid: LiveData<Boolean>
        get() = _isBuyGiftCardValid

    private fun validateCheckBalanceBtn(): Boolean{
        // All five checks must pass. For example, valid names with recipient and confirm addresses
        // that are both well-formed but differ fail only at validateTwoEmail and return false.
        // Because of short-circuiting, an invalid first name skips the remaining checks.
        return Util.validateTextField(giftCardYourName) && Util.validateTextField(giftCardRecipientName) && Util.validateEmail(giftCardRecipientEmail) && Util.validateEmail(giftCardConfirmRecipientEmail) && Util.validateTwoEmail(giftCardRecipientEmail, giftCardConfirmRecipientEmail)
    }

}
