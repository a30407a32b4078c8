/*
 * Supplies a paged product list, fetching pages from either a category endpoint or a search
 * endpoint depending on isAutoSearch. loadInitial requests page 1 and loadAfter requests each
 * following key, and both handle a successful response the same way. Each success is cached,
 * published to several LiveData fields, and its product list is handed to the paging callback
 * together with the next page key. All requests run under sourceJob, so invalidate stops this
 * source's work. LiveData is set with postValue because the updates come from coroutines.
 */
package com.zallelor.android.ui.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.zallelor.android.data.models.ErrorResponse
import com.zallelor.android.data.models.PLPProductValue
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.utils.CacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every constructor value is a read-only val, so a different query, sort, filter or store needs a
 * new instance.
 */
class ProductItemDataSource(
    private val scope: CoroutineScope,
    private val searchText : String,
    private val sort : String,
    private val filterSet : String?,
    private val isAutoSearch: Boolean,
    private val storeID:String?
) : PageKeyedDataSource<Int, PLPProductValue>() {
    /**
     * styles and productCategoryResponse both receive the same response on every page, so
     * observers see the latest page rather than an accumulated total.
     */
    var styles = MutableLiveData<ProductCategoryResponse>()
    /**
     * This flag is set again for each page, so a later page can change it.
     */
    var isProductEmpty: MutableLiveData<Boolean> = MutableLiveData()
    var showProgressBar = MutableLiveData<Boolean>()
    var errorResponse = MutableLiveData<ErrorResponse>()
    var productCategoryResponse = MutableLiveData<ProductCategoryResponse>()
    private val productCategoryPath = "product/category?"
    /**
     * This job is a child of the scope's Job, if it has one, so cancelling the scope also stops
     * these loads. Being a supervisor, a failing load does not cancel its siblings.
     */
    private val sourceJob = SupervisorJob(scope.coroutineContext[Job])


    override fun invalidate() {
        super.invalidate()
        // This cancels only this source's loads, leaving the injected scope usable for new sources.
        sourceJob.cancel()
    }

    /**
     * This method is left empty, so the list only grows forward from page 1.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PLPProductValue>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PLPProductValue>
    ) {
        // Passing sourceJob replaces the scope's Job for this coroutine, tying it to invalidate.
        scope.launch(sourceJob) {
            try {
                showProgressBar(true)
                // The category branch builds its URL from a system-property base (or the default)
                // plus searchText; sort and filterSet are used only by the search branch. The page
                // size is "20".
                val result = if (isAutoSearch)
                    ZallelorRepository.getInstance().getAllProductCategories((System.getProperty("zallelor.api.url") ?: "https://loyalty.retailer.example/splus/shop/loyalty/api/") + productCategoryPath + searchText,"20","1",storeID ?: "")
                else ZallelorRepository.getInstance().getAllProductSearch(searchText,"20","1",sort,filterSet ?: "",storeID ?: "")
                if (result is Result.Success) {
                    val data = result.data
                    // The same cache key is overwritten by every page, so it holds the most recent
                    // response.
                    CacheManager.instance()?.put("all_product_search",result.data)
                    isProductsEmpty(result.data)//Check the size of product here
                    updateStyle(result.data)
                    updateDataSource(result.data)
                    // When the product value is null, onResult is not called for the initial load.
                    data.content.product.value?.let {
                        val list = it.toMutableList()

                        // Repeat the fifth item right after the first four
                        if (list.size >= 5) {
                            // For example, items a..g become a b c d e e f g. With exactly five
                            // items, 5..4 is an empty range, giving a b c d e e.
                            val leftPool = list.slice(0..3)
                            val rightPool = list.slice(5..list.size - 1)
                            val termalId = list[4]
                            list.clear()
                            list.addAll(leftPool)
                            list.add(termalId)
                            list.add(termalId)
                            list.addAll(rightPool)
                        }

                        // Matching page numbers mark the last page, and a null next key stops
                        // loadAfter. Otherwise the next key is 2, because this load always asks
                        // for page 1.
                        if (data.totalPage == data.pageNumber) {
                            callback.onResult(list, null, null)
                        } else {
                            callback.onResult(list, null, 2)
                        }
                    }
                } else if (result is Result.Error) {
                    errorResponse(result.errorResponse)
                }
                // The progress bar is hidden after either a Success or an Error result.
                showProgressBar(false)
            } catch (exception: Exception) {
                // An exception with no message posts null as the error.
                errorResponse(
                    exception.message?.let {
                        ErrorResponse(
                            message = it,
                            error = it
                        )
                    }
                )
                exception.printStackTrace()
            }
        }
    }


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PLPProductValue>
    ) {
        // The key is the next page number passed to the previous callback.
        val page = params.key
        scope.launch(sourceJob) {
            try {
                val result = if (isAutoSearch)
                    ZallelorRepository.getInstance().getAllProductCategories((System.getProperty("zallelor.api.url") ?: "https://loyalty.retailer.example/splus/shop/loyalty/api/") + productCategoryPath + searchText,"20",page.toString(), storeID ?: "")
                else ZallelorRepository.getInstance().getAllProductSearch(searchText, "20", page.toString(), sort,filterSet ?: "", storeID ?: "")
                if (result is Result.Success) {
                    val data = result.data
                    CacheManager.instance()?.put("all_product_search",result.data)
                    isProductsEmpty(result.data)//Check the size of product here
                    updateStyle(result.data)
                    updateDataSource(result.data)
                    val list = data.content.product.value?.toMutableList()
                    if (data.totalPage == data.pageNumber) {
                        callback.onResult(list!!, null)
                    } else {
                        // For example, pageNumber 3 of totalPage 5 gives the next key 4.
                        callback.onResult(list!!, data.pageNumber + 1)
                    }
                } else if (result is Result.Error) {
                    errorResponse(result.errorResponse)
                }
            } catch (exception: Exception) {
                errorResponse(
                    exception.message?.let {
                        ErrorResponse(
                            message = it,
                            error = it
                        )
                    }
                )
                exception.printStackTrace()
            }
        }
    }

    private fun updateStyle(styles: ProductCategoryResponse) {
        this.styles.postValue(styles)
    }

    /**
     * A null product list makes the all-check null, but isEmptyBool catches that case first.
     */
    private fun isProductsEmpty(styles: ProductCategoryResponse) {
        // A page holding only the gift card counts as empty.
        val isOnlyTermalFound = styles.content.product.value?.all { it.id == "SKXGC01" }
        val isEmptyBool = styles.content.product.value.isNullOrEmpty()
        if (isEmptyBool) {
            isProductEmpty.postValue(true)
        } else if (isOnlyTermalFound == true) {
            isProductEmpty.postValue(true)
        } else {
            isProductEmpty.postValue(false)
        }
    }

    private fun updateDataSource(dataSource: ProductCategoryResponse) {
        productCategoryResponse.postValue(dataSource)
    }

    private fun showProgressBar(show: Boolean) {
        showProgressBar.postValue(show)
    }

    private fun errorResponse(errorResponse: ErrorResponse?) {
        this.errorResponse.postValue(errorResponse)
    }
}
