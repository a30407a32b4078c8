/*
 * Turns visibility callbacks into state updates. A visible report sets isVisibleState to true at
 * once. A hidden report never sets it to false, and instead schedules setting it to true two
 * seconds later in the view model's scope.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VisibilityChangedHandler(
    private val shopViewModel: SKXShopViewModel,
    private val isVisibleState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) isVisibleState.value = true
        else {
            // Becomes visible again after a 2 second delay
            shopViewModel.viewModelScope.launch {
                // Running in viewModelScope means the coroutine is cancelled if the view model is
                // cleared before the delay ends.
                delay(2000L)
                isVisibleState.value = true
            }
        }
    }
}
