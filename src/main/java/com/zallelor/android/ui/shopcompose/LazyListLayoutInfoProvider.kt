/*
 * Exposes a lazy list's current layout info as a function, reading it again on each call.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

class LazyListLayoutInfoProvider(private val listState: LazyListState) :
    () -> LazyListLayoutInfo {
    override fun invoke(): LazyListLayoutInfo {
        return listState.layoutInfo
    }
}
