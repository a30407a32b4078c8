/*
 * Holds the store screen's state for favorite-store changes and store inventory lookups. The
 * favorite update and remove methods call the repository on the IO dispatcher and post each result
 * into its own LiveData. Failures that carry non-empty error text go to the shared errorResponse.
 * The two clearing methods post null so that stale results are dropped. User details and inventory
 * are instead returned as LiveData built by fetchModel.
 */
package com.zallelor.android.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.UpdateFavStoreData
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreViewModel : BaseViewModel() {
    private val _updateStoreData = MutableLiveData<UpdateFavStoreData>()
    private val _removeStoreData = MutableLiveData<UpdateFavStoreData>()
    /**
     * Exposed with its mutable type, so observers can also write to the same backing object.
     */
    val updateStoreData: MutableLiveData<UpdateFavStoreData>
        get() = _updateStoreData
    val removeStoreData: MutableLiveData<UpdateFavStoreData>
        get() = _removeStoreData

    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String>
        get() = _errorResponse
    private val _storeListData = MutableLiveData<InventoryStoreData>()
    val storeListData: MutableLiveData<InventoryStoreData>
        get() = _storeListData

    /**
     * Uses value rather than postValue, so it must be called on the main thread; a null argument
     * is stored as is.
     */
    fun storeData(storeData: InventoryStoreData?) {
        this._storeListData.value = storeData
    }

    /**
     * Posting null clears the last update result, so an observer attached later receives null
     * instead of the old response and must handle it.
     */
    fun removeUpdateStoreDataObservers() {
        _updateStoreData.postValue(null)
    }

    fun removeStoreDataObservers() {
        _removeStoreData.postValue(null)
    }

    fun updateFavoriteStoreDetail(coordinate: String, storeID: String) {
        viewModelScope.launch {
            // The repository call runs off the main thread, which is why results are delivered
            // with postValue.
            withContext(Dispatchers.IO) {
                when (val responseData = ZallelorRepository.getInstance().updateFavStore(coordinate, storeID)) {
                    is Result.Success -> {
                        _updateStoreData.postValue(responseData.data)
                    }
                    is Result.Error -> {
                        // Reports only when the error text has at least one character; a null
                        // errorResponse, a null error or "" gives length 0 and nothing is posted.
                        // The posted text is the exception message, not that error text.
                        if ((responseData.errorResponse?.error?.length ?: 0) > 0) {
                            _errorResponse.postValue(responseData.exception.localizedMessage)
                        }
                    }
                }
            }
        }
    }

    fun removeFavoriteStoreDetail(coordinate: String, storeID: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (val responseData = ZallelorRepository.getInstance().removeFavStore(coordinate, storeID)) {
                    is Result.Success -> {
                        _removeStoreData.postValue(responseData.data)
                    }
                    is Result.Error -> {
                        // Same rule as the favorite update: without error text the failure is
                        // dropped.
                        if ((responseData.errorResponse?.error?.length ?: 0) > 0) {
                            _errorResponse.postValue(responseData.exception.localizedMessage)
                        }
                    }
                }
            }
        }
    }

    /**get Customer Details data*/
    fun getUserDetails(customerId: String): LiveData<Result<CustomerDetailsResponse>> {
        return fetchModel {
            // Asks for the NO_CACHE_CALL repository instance, unlike the favorite-store methods,
            // which use the default getInstance().
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                .getUserDetails(customerId)
        }
    }

    /**get Inventory Details data*/
    fun getCheckStoreDetails(
        location: String?,
        latLng: String?,
        productID: String?,
        productQty: String?,
        radius: String?,
    ): LiveData<Result<InventoryStoreData>> {
        return fetchModel {
            // All five nullable arguments are passed through unchanged, in this order.
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                .getInventoryStoreDetails(
                    location, latLng, productID, productQty, radius
                )
        }
    }

}
