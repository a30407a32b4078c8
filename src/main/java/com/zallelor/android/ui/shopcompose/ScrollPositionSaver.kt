/*
 * When the owning DisposableEffect is disposed, stores the lazy list's first visible item index
 * and its pixel offset, together with params, under key in SaveMap.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

class ScrollPositionSaver(
    private val scrollState: LazyListState,
    private val key: String,
    private val params: String
) : DisposableEffectResult {
    override fun dispose() {
        val idx = scrollState.firstVisibleItemIndex
        val offset = scrollState.firstVisibleItemScrollOffset
        SaveMap[key] = KeyParams(params, idx, offset)
    }
}
