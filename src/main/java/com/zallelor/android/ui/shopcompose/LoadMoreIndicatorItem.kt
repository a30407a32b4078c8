/*
 * Composable list item showing the load-more indicator; it reads the padding from the shared
 * state, so a new value recomposes it.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class LoadMoreIndicatorItem(private val loaderBottomDp: MutableState<Dp>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LoadMoreIndicator(bottomPadding = loaderBottomDp.value)
    }
}
