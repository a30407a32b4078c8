/*
 * Loads one page of a category by id without the cache and merges it into the loaded shop at the
 * given L1 index. While the call runs, it marks an API call as in progress, then reports Success
 * or Error through the pagination state.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.utils.Util

internal class SKXShopViewModelFetchCategoriesById(private val viewModel: SKXShopViewModel, private val categoryId: String, private val pageNo: Int, private val l1Index: Int) {
    suspend operator fun invoke() {
        // This flag is set before the awaited request and cleared in both branches.
        viewModel.isApiCallInProgress = true
        when (val result = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getSKXFetchShopCategoriesById(categoryId, pageNo, viewModel.getDeviceSizeCategory(ZallelorApplication.applicationContext()))) {
            is Result.Success -> {
                viewModel.isApiCallInProgress = false
                val response = result.data
                viewModel._paginationState.value = SKXShopViewModel.PaginationState.Success
                // If no shop is loaded, there is nothing to merge into, so the page is not used.
                if (viewModel.globalShop != null) {
                    viewModel.mergeShopCategories(viewModel.globalShop, response, l1Index)
                }
            }
            is Result.Error -> {
                // Let the failed category be requested again
                viewModel.noBlocksApiRequestOnlyOnce.remove(categoryId)
                viewModel.isApiCallInProgress = false
                viewModel._paginationState.value = SKXShopViewModel.PaginationState.Error("")
            }
        }
    }
}
