/*
 * Fetches the shop categories for the device's size category and passes the result to the success
 * or error step. Each step is launched as a separate coroutine in the view model's scope, and that
 * Job is returned.
 */
package com.zallelor.android.ui.shop.viewmodel

import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.app.ZallelorApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SKXShopViewModelFetchCategories(private val viewModel: SKXShopViewModel) {
    suspend operator fun invoke(): Job {
        return when (val result = ZallelorRepository.getInstance().getSKXFetchShopCategories(viewModel.getDeviceSizeCategory(ZallelorApplication.applicationContext()))) {
            is Result.Success -> {
                // Clear the old shop and all selection and section state before storing the new
                // data, so no stale selection survives the reload.
                viewModel.globalShop = null
                viewModel.selectedL1Category = null
                viewModel.previouslySelectedL1Category = null
                viewModel.categoriesTableSections = null
                viewModel.globalShop = result.data
                viewModel.viewModelScope.launch {
                    with (SKXShopViewModelFetchCategoriesSuccess(viewModel)) { invoke() }
                }
            }
            is Result.Error -> {
                viewModel.viewModelScope.launch {
                    with (SKXShopViewModelFetchCategoriesError(viewModel)) { invoke() }
                }
            }
        }
    }
}
