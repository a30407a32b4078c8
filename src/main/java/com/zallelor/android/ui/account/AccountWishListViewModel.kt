/*
 * Loads, deletes and adds wish-list items and adds products to the cart through
 * ZallelorRepository, publishing each outcome in MutableLiveData for the screen to observe. Each
 * wish-list call launches in viewModelScope, moves to Dispatchers.IO, and posts either the Success
 * data or an error signal to its own LiveData. Because postValue is used from the IO thread,
 * observers get the value later on the main thread. The remove methods reset those LiveData values
 * to null so a returning observer does not act on a result it already handled.
 */
package com.zallelor.android.ui.account

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.account.model.WishListResponse
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.shop.model.AddToCartRequest
import com.zallelor.android.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountWishListViewModel : BaseViewModel(), LifecycleObserver {
    val wishListDeleteResponse: MutableLiveData<WishListResponse> = MutableLiveData()
    val wishListDeleteErrorResponse: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds true for an error carrying a non-empty message, false for an error with a null or
     * empty message, and null after a reset.
     */
    val wishListErrorResponse: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Clears both delete results so that a new observer receives null instead of replaying the
     * last delete.
     */
    fun removeObserver() {
        wishListDeleteErrorResponse.postValue(null)
        wishListDeleteResponse.postValue(null)

    }

    val wishListResponse = MutableLiveData<WishListResponse>()
    fun getWishList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val zallelorRepo =
                    ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                val response = zallelorRepo.getWishList()
                when (response) {
                    is Result.Success -> {
                        wishListResponse.postValue(response.data)
                    }
                    is Result.Error -> {
                        // For example, an error "Not found" makes isNullOrEmpty false, which posts
                        // true; a null errorResponse gives true, which posts false.
                        when (response.errorResponse?.error.isNullOrEmpty()) {
                            false -> {
                                wishListErrorResponse.postValue(true)
                            }
                            true -> {
                                wishListErrorResponse.postValue(false)
                            }
                        }
                    }
                }
            }
        }
    }

    fun removeGetWishListObserver(){
        // Uses setValue, so it must run on the main thread; a postValue already queued by
        // getWishList is still delivered afterwards.
        wishListResponse.value = null
    }
    fun removeErrorWishListObserver(){
        wishListErrorResponse.postValue(null)
    }

    fun deleteWishList(wishListId: String,variantId:String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val zallelorRepo =
                    ZallelorRepository.getInstance()
                val response = zallelorRepo.deleteWishListItem(wishListId,variantId)
                when (response) {
                    is Result.Success -> {
                        wishListDeleteResponse.postValue(response.data)
                    }
                    is Result.Error -> {
                        // Every failure is posted, an error without a message as "".
                        wishListDeleteErrorResponse.postValue(response.errorResponse?.error.orEmpty())
                    }
                }
            }
        }
    }

    val addWishListResponse=MutableLiveData<WishListResponse>()
    fun addWishList(wishListId:String , wishListProductItemId:String) {
        viewModelScope.launch{
            withContext(Dispatchers.IO){
                val zallelorRepo = ZallelorRepository.getInstance()
                val response = zallelorRepo.addWishList(wishListId,wishListProductItemId)
                when(response){
                    is Result.Success -> {
                        addWishListResponse.postValue(response.data)
                    }
                    is Result.Error -> {
                        // Any error posts null, so observers must treat null as a failed add.
                        addWishListResponse.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Runs through fetchModel in GlobalScope rather than viewModelScope, so clearing the view
     * model does not cancel the request.
     */
    fun addProductToCart(
        addToCartRequest: AddToCartRequest,
        storeID:String?,
        shippingMethod:String?,
        shipAll:Boolean?,
        clearAllAndAdd:Boolean?
    ) =
        fetchModel<AddToCartResponse>(GlobalScope, {
            // Each nullable option is passed to addToCart as given.
            ZallelorRepository.getInstance().addToCart(
                addToCartRequest,
                storeID,
                shippingMethod,
                shipAll,
                clearAllAndAdd
            )
        })
}
