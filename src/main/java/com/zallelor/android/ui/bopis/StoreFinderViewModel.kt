/*
 * Offers two store calls, each returning LiveData of Result by handing a block that calls
 * ZallelorRepository to BaseViewModel.fetchModel.
 */
package com.zallelor.android.ui.bopis

import androidx.lifecycle.LiveData
import com.zallelor.android.data.models.UpdateFavStoreData
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class StoreFinderViewModel() : BaseViewModel() {

    /**
     * location and storeID go straight to the repository without any checks.
     */
    fun updateFavStore(location: String, storeID: String): LiveData<Result<UpdateFavStoreData>> {
        return fetchModel(ZallelorRepository.getInstance()) { apiService ->
            ZallelorRepository.getInstance().updateFavStore(location,storeID)
        }
    }

    fun getCheckStoreDetails(location: String?,latLng: String?, productID: String?, productQty: String?,radius:String?): LiveData<Result<InventoryStoreData>>{
       // Inventory lookups use the repository instance obtained with NO_CACHE_CALL, while
       // updateFavStore uses the default getInstance(). Null arguments are passed through
       // unchanged.
       return fetchModel(ZallelorRepository.getInstance()) { apiService ->
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getInventoryStoreDetails(location,latLng, productID, productQty,radius)
        }
    }
}
