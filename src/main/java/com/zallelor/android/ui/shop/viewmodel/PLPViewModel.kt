/*
 * Drives a paged product listing and builds the query strings behind it. Each callSearchProduct
 * call builds a new PagedList LiveData whose factory creates a ProductItemDataSource on every load
 * or invalidation and posts it to productDataSourceLiveData. The switchMap accessors then follow
 * whichever data source is current. The query builder combines search text, a sort key and a facet
 * filter string. It also reads a one-shot "filterCategory" flag from CacheManager and the category
 * held in the shared SKXPLPCategoryRepository. categoryItems stays null until callSearchProduct
 * has run at least once.
 */
package com.zallelor.android.ui.shop.viewmodel

import android.net.Uri

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.zallelor.android.data.models.CampaignTile
import com.zallelor.android.data.models.ErrorResponse
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.data.models.PLPProductValue
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.models.SortingOptionsItem
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.shop.repository.SKXPLPCategoryRepository
import com.zallelor.android.utils.CacheManager

class PLPViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * Replaced by every callSearchProduct call, so observers of categoryItems must re-read it
     * after each new search.
     */
    private var postsLiveData: LiveData<PagedList<PLPProductValue>>? = null
    private val listMutable = MutableLiveData<List<Int>>()
    private val _applyFilterList = MutableLiveData<List<PLPFacet>>()
    var facetList : List<PLPFacet>? = null
    /**
     * Holds the data source most recently created by the paging factory. create() may run off the
     * main thread, so the factory writes it with postValue.
     */
    var productDataSourceLiveData = MutableLiveData<ProductItemDataSource>()
    private var campaignList = MutableLiveData<List<CampaignTile>>()

    // Repository to store SKXCategory data
    private val sharedRepository = SKXPLPCategoryRepository
    /**
     * These come from a shared repository object, so a category or title set elsewhere is seen
     * here without passing it in.
     */
    private val selectedCategoryLiveData: LiveData<SKXCategory?> = sharedRepository.observeSelectedCategory()
    private val selectedCategoryTitleLiveData: LiveData<String> = sharedRepository.observeSelectedTitle()


    init {
        campaignList.value = ArrayList()
    }

    /**
     * Placeholders are on and pages hold 30 items. The first load asks for 30, and the next page
     * is fetched once the list is within 30 items of its end.
     */
    private var config : PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPrefetchDistance(30)
        .setInitialLoadSizeHint(30)
        .setPageSize(30)
        .build()

    val list : LiveData<List<Int>>
        get() = listMutable

    val applyFilterList : MutableLiveData<List<PLPFacet>>
        get() = _applyFilterList

    val categoryItems: LiveData<PagedList<PLPProductValue>>?
        get() = postsLiveData

    /**
     * Each read builds a new switchMap LiveData, so a caller should observe one instance rather
     * than re-reading the getter. When the current data source is null, or returns null, the
     * result is detached and emits nothing.
     */
    val productStyle: LiveData<ProductCategoryResponse>
        get() = productDataSourceLiveData.switchMap { dataSource: ProductItemDataSource? -> dataSource?.styles }

    @get:JvmName("getPLPSearchDataSource")
    val plpSearchDataSource: LiveData<ProductCategoryResponse>
        get() = productDataSourceLiveData.switchMap { dataSource: ProductItemDataSource? -> dataSource?.productCategoryResponse }

    @get:JvmName("getIsProductEmpty")
    val isProductEmpty: LiveData<Boolean>
        get() =
            productDataSourceLiveData.switchMap { dataSource: ProductItemDataSource? -> dataSource?.isProductEmpty }

    fun showProgress(): LiveData<Boolean> {
        return productDataSourceLiveData.switchMap { dataSource: ProductItemDataSource? -> dataSource?.showProgressBar }
    }

    fun errorResponse(): LiveData<ErrorResponse> {
        return productDataSourceLiveData.switchMap { dataSource: ProductItemDataSource? -> dataSource?.errorResponse }
    }

    /**
     * Detaches every switchMap-derived stream, such as progress, errors and styles, from the old
     * data source.
     */
    fun clearData() {
        productDataSourceLiveData.value = null
    }

    /**
     * Captures these arguments in the factory, so every later reload of the list repeats this same
     * search.
     */
    fun callSearchProduct(searchText : String, sort : String, filterSet : String?,isAutoSearch : Boolean,storeID : String?) {
        postsLiveData = initializedProductPagedListBuilder(config,searchText,sort,filterSet,isAutoSearch,storeID).build()
    }

    private fun initializedProductPagedListBuilder(
        config: PagedList.Config,
        searchText: String, sort: String, filterSet: String?, isAutoSearch: Boolean, storeID: String?
    ): LivePagedListBuilder<Int, PLPProductValue> {
        // create() runs for the first load and again after each invalidation. Each run makes a
        // fresh data source with the captured arguments and republishes it.
        val dataSourceFactory = object : DataSource.Factory<Int, PLPProductValue>() {
            override fun create(): DataSource<Int, PLPProductValue> {
                val productItemDataSource = ProductItemDataSource(viewModelScope,searchText, sort,
                    filterSet, isAutoSearch, storeID)
                productDataSourceLiveData.postValue(productItemDataSource)
                return productItemDataSource
            }
        }
        return LivePagedListBuilder<Int, PLPProductValue>(dataSourceFactory, config)
    }

    /**
     * Returns a new list, which is empty when the response has no sorting options.
     */
    fun getSortCategoryList(plpResponse: ProductCategoryResponse): ArrayList<SortingOptionsItem> {
        var sortOptionsList = ArrayList<SortingOptionsItem>()
        plpResponse.sortingOptions?.let {
            if (!it.isNullOrEmpty()){
                sortOptionsList.addAll(it)
            }
        }
        return sortOptionsList
    }

    /**
     * Builds the filter string from the selected facet values,
     * in the form "facetId=value1,value2:facetId2=value3".
     *
     * @param filterOptions
     */
    fun getFilterDataSet(filterOptions : ArrayList<PLPFacet>) : String{

        // Returns "" when no facet has a selected value, because the loop below never runs.
        var filterSet = ""
        var selectedFilterOptionList : List<PLPFacet> = getSelectedFilterOptionList(filterOptions)

            // Example: "color" with red and blue selected and "size" with M selected gives
            // "color=red,blue:size=M". The ":" is skipped after the last facet and the "," after
            // the last value.
            for((filterIndex, plpMainFacet) in selectedFilterOptionList.withIndex()){

                val facetTag = plpMainFacet.facetId
                // Only selected values are kept here, so the last-index check below lines up with
                // the last selected value.
                val value = plpMainFacet.value?.filter { it.isSelected }
                var facetValue = ""

                if(value != null){

                    for((valueIndex, plpSubFacet) in value.withIndex()){

                        val key = plpSubFacet.value
                        if(plpSubFacet.isSelected){
                            facetValue += if(valueIndex == value.size-1) key else "$key,"
                        }
                    }

                }

                filterSet += if(filterIndex == selectedFilterOptionList.size-1) "$facetTag=$facetValue" else "$facetTag=$facetValue:"
            }

        return filterSet;
    }

    /**
     * Keeps, in their original order, the facets that have at least one selected value.
     */
    fun getSelectedFilterOptionList(filterOptions: ArrayList<PLPFacet>) : ArrayList<PLPFacet> {
        val selectedId = ArrayList<PLPFacet>()
        filterOptions.forEachIndexed { i, plpSubFacet ->
            val optionValue = plpSubFacet.value?.find { it.isSelected }
            if(optionValue != null && optionValue.isSelected ){
               selectedId.add(filterOptions[i])
            }
        }
        return selectedId
    }

    fun frameQueryString(
        searchText: String?,
        sortOptions: String?,
        filterSet: String?,
        dollarUrl: String?,
        deeplinkCategoryID: String?
    ): String {
        var query = ""

        // The first branch handles search text that contains the dollar URL. It adds an encoded
        // alternative-URL parameter only while the "filterCategory" flag is set, and otherwise
        // leaves the query empty before sort and filter.
        if (searchText?.contains(dollarUrl.toString()) == true) {
            if (CacheManager.instance()?.get("filterCategory") == true) {
                // The flag is one-shot: clearing it here means the next call, with the same text,
                // builds no category part at all.
                CacheManager.instance()?.put("filterCategory", false)
                val encodedURL: String = Uri.encode(searchText, "UTF-8")
                // Uri.encode leaves "(" and ")" unescaped, so they are escaped by hand here.
                query =
                    "c_originalAlternativeUrl=" + encodedURL.replace("(", "%28")
                        .replace(")", "%29") + "&"
            }
        } else if (CacheManager.instance()?.get("filterCategory") == true) {
            CacheManager.instance()?.put("filterCategory", false)
            // A category chosen in the shared repository takes precedence. Without one, the
            // deeplink ID is used, with the search text as the alternative URL.
            if (observeSelectedCategory().value != null) {
                searchText?.let {
                    query = "category=" + observeSelectedCategory().value?.categoryId +
                        "&c_originalAlternativeUrl=" + observeSelectedCategory().value?.alternativeUrl +
                        "&isAltURLValid=false&"
                }
            } else {
                searchText?.let {
                    query = "category=" + deeplinkCategoryID + "&c_originalAlternativeUrl=" + it +
                        "&isAltURLValid=false&"
                }
            }

        } else {
            // Example: searchText "shoes", sort "price-low" and filter "color=red" give
            // "category=shoes&sort=price-low&filter=color=red". The filter value is appended as
            // is, without encoding.
            searchText?.let {
                query = "category=" + it + "&" // search text
            }
        }
        sortOptions?.let {
            query += "sort=" + it + "&"
        }
        filterSet?.let {
            query += "filter=" + it
        }
        return query
    }


    /**************************************************
     **********Observe selectedCategory*************
     *************************************************/
    fun observeSelectedCategory(): LiveData<SKXCategory?> {
        return selectedCategoryLiveData
    }

    fun observeSelectedCategoryTitle(): LiveData<String> {
        return selectedCategoryTitleLiveData
    }

    /**
     * Resets the shared repository, so every observer of the selected category and title, on any
     * screen, receives null and "".
     */
    fun clearSharedRepositoryData() {
        sharedRepository.setSelectedCategory(null)
        sharedRepository.setTitle("")
    }
}
