/*
 * On each layout snapshot it receives, asks the view model whether to load more. It passes the
 * list state and ignores the emitted value.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(
    private val shopViewModel: SKXShopViewModel,
    private val listState: LazyListState
) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(layoutInfo: LazyListLayoutInfo) {
        shopViewModel.checkShouldLoadMore(listState)
    }
}
