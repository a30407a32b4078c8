/*
 * Prefetches the images of an L1 category banner row on the IO dispatcher, then sets the shared
 * flag to true. The row must be an L1CategoryBannerImageRow or the cast throws. The flag is set
 * only after prefetchImages returns.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrefetchCategoryBanner(
    private val context: Context,
    private val categoriesTableRow: SKXCategoriesTableRow,
    private val isPrefetched: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            prefetchImages(context,
                (categoriesTableRow as SKXCategoriesTableRow.L1CategoryBannerImageRow).row.categoryList)
            isPrefetched.value = true
        }
    }
}
