/*
 * Runs account-address requests on Dispatchers.IO inside viewModelScope and reports through three
 * LiveData pairs: customer details, the delete result and a shared error flag. Results use
 * postValue because they arrive off the main thread. The remove and unregister methods reset a
 * value with a direct assignment, so a new observer does not receive an answer it has already
 * handled. itemPosition is plain state that screens write and read.
 */
package com.zallelor.android.ui.account.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.account.model.DeleteResponseModel
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Saved addresses of the account: the list from the customer details, and delete. */
class ShippingAddressViewModel : BaseViewModel(), LifecycleObserver {
    private var itemPosition: String = ""
    private val _userDetailsResponse = MutableLiveData<CustomerDetailsResponse?>()
    val userDetailsResponse: LiveData<CustomerDetailsResponse?> = _userDetailsResponse
    private val _userDeleteResponse = MutableLiveData<DeleteResponseModel?>()
    val userDeleteResponse: LiveData<DeleteResponseModel?> = _userDeleteResponse
    /**
     * Both requests set this to true on failure, so an observer cannot tell which request failed.
     */
    private val _errorResponse = MutableLiveData<Boolean>()
    val errorResponse: LiveData<Boolean> = _errorResponse

    /** "", "LAST" (after an add) or the addressId of the address opened for edit. */
    fun getItemPosition(): String = itemPosition

    fun setItemPosition(position: String) {
        itemPosition = position
    }

    fun getUserDetails(customerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the repository instance for NO_CACHE_CALL, while the delete below uses the
            // default instance.
            when (val response = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getUserDetails(customerId)) {
                is Result.Success -> _userDetailsResponse.postValue(response.data)
                is Result.Error -> _errorResponse.postValue(true)
            }
        }
    }

    fun deleteCustomerAddress(customerId: String, addressId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = ZallelorRepository.getInstance().deleteCustomerAddress(customerId, addressId)) {
                is Result.Success -> _userDeleteResponse.postValue(response.data)
                is Result.Error -> _errorResponse.postValue(true)
            }
        }
    }

    /**
     * These reset methods assign value directly, so they must be called on the main thread.
     */
    fun removeObserver() {
        _userDetailsResponse.value = null
    }

    fun unRegisterDeleteObserver() {
        _userDeleteResponse.value = null
    }

    /**
     * Reset to false rather than null, so observers of the error flag always see a Boolean.
     */
    fun removeErrorResponseObserver() {
        _errorResponse.value = false
    }
}
