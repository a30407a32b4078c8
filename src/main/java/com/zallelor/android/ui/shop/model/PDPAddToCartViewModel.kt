/*
 * Product-page ViewModel that forwards add-to-cart and gift-card requests to the repository
 * singleton. Each call hands a lambda to the base class's fetchModel and returns the LiveData of
 * Result it yields, so each caller observes its own outcome. Two more LiveData fields can carry a
 * request paired with its response, or an error message.
 */
package com.zallelor.android.ui.shop.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel

class PDPAddToCartViewModel : BaseViewModel() {

    private val _addToCartResponse = MutableLiveData<Pair<AddToCartRequest, AddToCartResponse>>()
    val addToCartResponse: MutableLiveData<Pair<AddToCartRequest, AddToCartResponse>>
        get() = _addToCartResponse

    private val _addToCartErrorResponse = MutableLiveData<String>()
    val addToCartErrorResponse: MutableLiveData<String>
        get() = _addToCartErrorResponse

    /**
     * All arguments, including the nullable store, shipping and cart flags, pass to the repository
     * unchanged.
     */
    fun addToCart(
        addToCartRequest: AddToCartRequest,
        storeID: String?,
        shippingMethod: String?,
        shipAll: Boolean?,
        clearAllAndAdd: Boolean?
    ): LiveData<Result<AddToCartResponse>> {
        return fetchModel({
            ZallelorRepository.getInstance().addToCart(
                addToCartRequest,
                storeID,
                shippingMethod,
                shipAll,
                clearAllAndAdd
            )
        })
    }


    fun addToGiftCard(
        addToGiftCartRequest: AddToGiftCardRequest
    ): LiveData<Result<AddToCartResponse>> {
        return fetchModel({
            ZallelorRepository.getInstance().addToGiftCart(
                addToGiftCartRequest
            )
        })
    }

}
