/*
 * Backs the search screen: suggestion and product queries go through the shared repository via
 * fetchModel, slider content is cached in CacheManager after the first fetch, and recent searches
 * live in PreferenceHelper. Mutable LiveData stays private behind read-only getters.
 */
package com.zallelor.android.ui.search.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.SearchResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.extensions.mapResultData
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.search.model.ProductSliderResponse
import com.zallelor.android.utils.CacheManager

class SearchViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * The query type is fixed to SUGGESTION, so only searchText changes between calls.
     */
    fun searchData(searchText: String): LiveData<Result<SearchResponse>> =
        fetchModel { ZallelorRepository.getInstance().searchData("SUGGESTION", searchText) }

    private val _searchSliderResponse = MutableLiveData<ProductSliderResponse>()
    val searchSliderResponse: LiveData<ProductSliderResponse>
        get() = _searchSliderResponse

    private val _productSearch = MutableLiveData<String>()
    val productSearch: LiveData<String>
        get() = _productSearch

    private val _productSearchError = MutableLiveData<String>()
    val productSearchError: LiveData<String>
        get() = _productSearchError

    fun removeObservers() {
        // postValue is asynchronous, so observers receive the null later on the main thread.
        _productSearch.postValue(null)
    }

    fun removeSearchResponseObserver() {
        _productSearchError.postValue("Remove")
    }

    fun searchSliderApi(): LiveData<Result<ProductSliderResponse>> {
        // A cached slider response returns at once with no request; a null CacheManager or a value
        // of another type falls through to the fetch.
        val sliderData = CacheManager.instance()?.get("SEARCH_CONTENTFULL_RESPONSE")
        if (sliderData is ProductSliderResponse) {
            return MutableLiveData<Result<ProductSliderResponse>>(Result.Success(sliderData))
        }
        return fetchModel { ZallelorRepository.getInstance().searchSliderApi() }.mapResultData {
            // Stores the mapped data so later calls take the early return above.
            CacheManager.instance()?.put("SEARCH_CONTENTFULL_RESPONSE", it)
            it
        }

    }
    fun getRecentSearchData(): List<Keyphrase>? {
        with(PreferenceHelper) {
            // asReversed returns a reversed view, not a copy; the result is null when nothing is
            // stored.
            return recentSearch?.asReversed()
        }
    }
    fun deleteRecentSearchData() {
        PreferenceHelper.clearRecentSearches()
    }

    fun searchProduct(searchQuery: String, storeID: String?): LiveData<Result<Boolean>> =
        fetchModel { ZallelorRepository.getInstance().getAllProductSearch(searchQuery, "20", "1", "", "", storeID ?: "") }.mapResultData {
            // True only for a non-empty product collection; null or empty gives false.
            it.content.product.value != null && !it.content.product.value.isNullOrEmpty()

        }

}
