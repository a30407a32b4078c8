/*
 * Supplies the L3 category screen with its subcategories, records the chosen category and handles
 * navigation. On creation it reads the shared subcategory repository once and dispatches a
 * Categories action, which onReduceState copies into ViewState. Changes in the repository after
 * that are not picked up. A selection is handed to the shared PLP category repository, and
 * navigation clears PLP state before moving.
 */
package com.zallelor.android.ui.l3categorycompose

import androidx.navigation.NavController

import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.presentation.SKXBaseAction
import com.zallelor.android.presentation.SKXBaseViewModel
import com.zallelor.android.presentation.SKXBaseViewState
import com.zallelor.android.ui.shop.repository.SKXPLPCategoryRepository
import com.zallelor.android.ui.shop.repository.SKXSubCategoryRepository
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager

class SKXL3CategoryViewModel: SKXBaseViewModel<SKXL3CategoryViewModel.ViewState, SKXL3CategoryViewModel.Action>(ViewState()) {

    private val skxPLPSharedRepository = SKXPLPCategoryRepository

    init {
        fetchSKXShopL3Categories()
    }

    private fun fetchSKXShopL3Categories() {
        // This is a one-time snapshot of the current value, which may be null; categories then
        // stays null in the state.
        val category: SKXCategory? = SKXSubCategoryRepository.observeSubCategory().value
        sendAction(Action.Categories(category?.categories))
    }

    fun setSelectedCategory(category: SKXCategory) {
        skxPLPSharedRepository.setSelectedCategory(category)
    }

    /**
     * Only isLoading and isError are left at their defaults, because no action here changes them.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.Categories -> {
                state.copy(
                    categories = viewAction.categories,
                )
            }
        }
    }

    fun navigation(navController: NavController, navigationID: Int) {
        // Any navigationID other than navigationPlp falls through the when, so nothing happens.
        when (navigationID) {
            R.id.navigationPlp -> {
                PLPFragment.setFromPDPOrFilterPage(false)
                // Drops the cached facet collection before the product list opens.
                CacheManager.instance()?.remove("FACET_COLLECTION")
                navController.navigate(navigationID)
            }
        }

    }

    data class ViewState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val categories: List<SKXCategory>? = null,
    ) : SKXBaseViewState

    sealed interface Action : SKXBaseAction {
        class Categories(val categories: List<SKXCategory>? = null) : Action
    }
}
