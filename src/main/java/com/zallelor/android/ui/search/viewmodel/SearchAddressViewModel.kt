/*
 * Exposes address search to the UI: each call to addressSearchData hands the typed text to the
 * shared repository through the base class's fetchModel and returns LiveData carrying the Result.
 */
package com.zallelor.android.ui.search.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.search.model.AddressSearchResponse

class SearchAddressViewModel : BaseViewModel(), LifecycleObserver {

    fun addressSearchData(searchText: String): LiveData<Result<AddressSearchResponse>> =
        fetchModel { ZallelorRepository.getInstance().addressSearchData(searchText) }

}
